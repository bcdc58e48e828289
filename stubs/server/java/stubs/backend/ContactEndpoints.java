/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * Linking teachers and students: connect requests (sent, pending, accepted or declined), the
 * contact list, user search, removal, invitations by mail and by spreadsheet, and the linked
 * teachers a student can notify. A contact row is {id, userId (who asked), invitedUserId,
 * requestStatus "Pending" | "Accepted", createdOn}.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

class ContactEndpoints {

    private final MemoryStore mStore;

    ContactEndpoints(MemoryStore store) {
        mStore = store;
    }

    void register(Map<String, BackendServer.Endpoint> routes) {
        routes.put("GET getPendingConnectRequestDetails", this::getPendingConnectRequestDetails);
        routes.put("POST linkRequestAction", this::linkRequestAction);
        routes.put("POST getUserContact", this::getUserContact);
        routes.put("GET searchUserToConnect", this::searchUserToConnect);
        routes.put("POST sendConnectRequest", this::sendConnectRequest);
        routes.put("POST removeUserContact", this::removeUserContact);
        routes.put("POST inviteFriend", this::inviteFriend);
        routes.put("POST saveStudentsDataByExcel", this::saveStudentsDataByExcel);
        routes.put("GET getLinkedTeacherList", this::getLinkedTeacherList);
        routes.put("GET getTeachersInstrument", this::getTeachersInstrument);
    }

    private JsonObject contactBetween(long firstUserId, long secondUserId) {
        return mStore.table("contacts").first(c ->
                (Json.lng(c, "userId") == firstUserId && Json.lng(c, "invitedUserId") == secondUserId)
                        || (Json.lng(c, "userId") == secondUserId && Json.lng(c, "invitedUserId") == firstUserId));
    }

    private JsonObject getPendingConnectRequestDetails(ApiRequest request) {
        long userId = request.lng("userId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject contact : mStore.table("contacts").where(c -> Json.lng(c, "invitedUserId") == userId
                && "Pending".equals(Json.str(c, "requestStatus")))) {
            JsonObject sender = mStore.user(Json.lng(contact, "userId"));
            if (sender == null) continue;
            list.add(Json.of("id", Json.lng(contact, "id"), "name", Json.str(sender, "name"),
                    "userId", Json.lng(sender, "id"), "userType", Json.str(sender, "userType")));
        }
        return Reply.list(list.isEmpty() ? "No pending requests" : "Pending requests", list);
    }

    private JsonObject linkRequestAction(ApiRequest request) {
        long userId = request.lng("userId");
        long invitedByUserId = request.lng("invitedByUserId");
        JsonObject contact = mStore.table("contacts").first(c -> Json.lng(c, "userId") == invitedByUserId
                && Json.lng(c, "invitedUserId") == userId && "Pending".equals(Json.str(c, "requestStatus")));
        if (contact == null) return Reply.fail(Reply.NOT_FOUND, "No pending request from this user");
        if (request.flag("accepted")) {
            contact.addProperty("requestStatus", "Accepted");
            contact.addProperty("acceptedOn", Dates.server(Dates.utcNow()));
            return Reply.ok("Request accepted, you are now linked with " + mStore.userName(invitedByUserId));
        }
        mStore.table("contacts").remove(Json.lng(contact, "id"));
        return Reply.ok("Request declined");
    }

    /**
     * One page (pageNo from 1) of the user's contacts, each seen from this user's side.
     */
    private JsonObject getUserContact(ApiRequest request) {
        long userId = request.lng("userId");
        if (mStore.user(userId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        int pageNo = Math.max(1, request.integer("pageNo"));
        int perPage = request.integer("recordsPerPage") > 0 ? request.integer("recordsPerPage") : 10;
        List<JsonObject> contacts = mStore.table("contacts").where(c -> Json.lng(c, "userId") == userId
                || Json.lng(c, "invitedUserId") == userId);
        List<JsonObject> page = new ArrayList<>();
        for (int i = (pageNo - 1) * perPage; i < Math.min(contacts.size(), pageNo * perPage); i++) {
            page.add(contactView(contacts.get(i), userId, contacts.size()));
        }
        return Reply.list(contacts.isEmpty() ? "No contacts yet" : "Contacts", page);
    }

    private JsonObject contactView(JsonObject contact, long userId, int totalRecords) {
        long otherId = Json.lng(contact, "userId") == userId ? Json.lng(contact, "invitedUserId") : Json.lng(contact, "userId");
        JsonObject me = mStore.user(userId);
        JsonObject other = mStore.user(otherId);
        String otherType = other == null ? "" : Json.str(other, "userType");
        long studentId = "S".equals(otherType) ? otherId : "S".equals(Json.str(me, "userType")) ? userId : 0;
        long teacherId = studentId == otherId ? userId : otherId;
        JsonObject view = Json.of("id", Json.lng(contact, "id"), "userId", userId, "invitedUserId", otherId,
                "invitedUserName", other == null ? "" : Json.str(other, "name"),
                "userUniqueId", other == null ? "" : Json.str(other, "userUniqueId"),
                "userType", otherType, "requestStatus", Json.str(contact, "requestStatus"),
                "studentId", studentId, "lastGread", studentId == 0 ? 0 : lastGrade(teacherId, studentId),
                "totalRecords", totalRecords, "institution", other == null ? "" : Json.str(other, "institution"));
        Json.putFlag(view, "checked", false);
        return view;
    }

    /**
     * The newest grade the teacher gave the student, as a whole number (a "%" sign is dropped).
     */
    private int lastGrade(long teacherId, long studentId) {
        List<JsonObject> grades = mStore.table("grades").where(g -> Json.lng(g, "teacherId") == teacherId
                && Json.lng(g, "studentId") == studentId);
        if (grades.isEmpty()) return 0;
        return (int) Json.parseLong(Json.str(grades.get(grades.size() - 1), "grade").replace("%", ""));
    }

    /**
     * Finds a user by e-mail or unique id.
     */
    private JsonObject searchUserToConnect(ApiRequest request) {
        long userId = request.lng("userId");
        String search = request.str("searchParam").trim();
        if (search.isEmpty()) return Reply.fail(Reply.BAD_REQUEST, "Please enter an email or user id");
        JsonObject found = mStore.userByEmail(search);
        if (found == null) {
            found = mStore.table("users").first(u -> Json.str(u, "userUniqueId").equalsIgnoreCase(search));
        }
        if (found == null || Json.lng(found, "id") == userId) {
            return Reply.fail(Reply.NOT_FOUND, "No user found for " + search);
        }
        return Reply.ok("User found: " + Json.str(found, "name"),
                Json.of("id", Json.lng(found, "id"), "userName", Json.str(found, "name")));
    }

    private JsonObject sendConnectRequest(ApiRequest request) {
        long userId = request.lng("userId");
        long targetId = request.lng("studentId");
        JsonObject sender = mStore.user(userId);
        JsonObject target = mStore.user(targetId);
        if (sender == null || target == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        if (userId == targetId) return Reply.fail(Reply.BAD_REQUEST, "You cannot connect with yourself");
        JsonObject existing = contactBetween(userId, targetId);
        if (existing != null) {
            return Reply.fail(Reply.CONFLICT, "Accepted".equals(Json.str(existing, "requestStatus"))
                    ? "You are already linked with " + Json.str(target, "name")
                    : "A request between you and " + Json.str(target, "name") + " is already pending");
        }
        addRequest(userId, targetId);
        return Reply.ok("Request sent to " + Json.str(target, "name"));
    }

    private JsonObject addRequest(long fromUserId, long toUserId) {
        return mStore.table("contacts").insert(Json.of("userId", fromUserId, "invitedUserId", toUserId,
                "requestStatus", "Pending", "createdOn", Dates.server(Dates.utcNow())));
    }

    /**
     * Removes the listed contact rows (userContactId, comma separated) of this user; without them,
     * the contacts with the listed users (contactUserId).
     */
    private JsonObject removeUserContact(ApiRequest request) {
        long userId = request.lng("userId");
        List<Long> contactIds = idList(request.str("userContactId"));
        List<Long> otherIds = idList(request.str("contactUserId"));
        int removed = mStore.table("contacts").removeWhere(c -> {
            boolean mine = Json.lng(c, "userId") == userId || Json.lng(c, "invitedUserId") == userId;
            if (!mine) return false;
            if (!contactIds.isEmpty()) return contactIds.contains(Json.lng(c, "id"));
            return otherIds.contains(Json.lng(c, "userId")) || otherIds.contains(Json.lng(c, "invitedUserId"));
        });
        if (removed == 0) return Reply.fail(Reply.NOT_FOUND, "Contact not found");
        return Reply.ok(removed == 1 ? "Contact removed" : removed + " contacts removed");
    }

    private static List<Long> idList(String text) {
        List<Long> ids = new ArrayList<>();
        for (String part : text.split(",")) {
            long id = Json.parseLong(part);
            if (id != 0) ids.add(id);
        }
        return ids;
    }

    private JsonObject inviteFriend(ApiRequest request) {
        int sent = 0;
        for (JsonElement element : Json.array(request.body(), "list")) {
            if (!element.isJsonObject()) continue;
            JsonObject item = element.getAsJsonObject();
            if (invite(Json.lng(item, "userId"), Json.str(item, "name"), Json.str(item, "email")) != null) sent++;
        }
        if (sent == 0) return Reply.fail(Reply.BAD_REQUEST, "No invitation was sent");
        return Reply.ok(sent == 1 ? "Invitation sent" : sent + " invitations sent");
    }

    /**
     * A registered e-mail gets a connect request, any other an invitation mail. Returns what was
     * done, or null when nothing could be (unknown inviter, no e-mail, already linked).
     */
    private String invite(long inviterId, String name, String email) {
        JsonObject inviter = mStore.user(inviterId);
        if (inviter == null || email.trim().isEmpty()) return null;
        JsonObject invited = mStore.userByEmail(email);
        if (invited != null) {
            long invitedId = Json.lng(invited, "id");
            if (invitedId == inviterId || contactBetween(inviterId, invitedId) != null) return null;
            addRequest(inviterId, invitedId);
            return "Request sent";
        }
        mStore.sendMail(email.trim(), Json.str(inviter, "name") + " invites you",
                "Hello " + name + ",\n" + Json.str(inviter, "name") + " (" + Json.str(inviter, "email")
                        + ") invites you to practise together. Sign up with this e-mail address to connect.");
        return "Invitation mailed";
    }

    /**
     * Invites every row of an uploaded .xlsx or .csv sheet: the cell holding an '@' is the e-mail,
     * the other cells of the row make the name.
     */
    private JsonObject saveStudentsDataByExcel(ApiRequest request) {
        long userId = request.lng("userId");
        if (mStore.user(userId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        MultipartParser.Part upload = request.file("fileName");
        if (upload == null) upload = request.anyFile();
        if (upload == null) return Reply.fail(Reply.BAD_REQUEST, "Please attach a spreadsheet");
        List<List<String>> rows;
        try {
            rows = readSheet(upload);
        } catch (IOException | RuntimeException e) {
            return Reply.fail(Reply.BAD_REQUEST, "The file could not be read, please upload an .xlsx or .csv sheet");
        }
        mStore.saveFile(userId, upload.getFileName(), upload.getContentType(), upload.getData());
        List<JsonObject> results = new ArrayList<>();
        for (List<String> row : rows) {
            String email = "";
            StringBuilder name = new StringBuilder();
            for (String cell : row) {
                if (cell.contains("@") && email.isEmpty()) email = cell.trim();
                else if (!cell.trim().isEmpty()) name.append(name.length() > 0 ? " " : "").append(cell.trim());
            }
            if (email.isEmpty()) continue;
            String result = invite(userId, name.toString(), email);
            results.add(Json.of("name", name.toString(), "email", email, "status", result == null ? "Not sent" : result));
        }
        if (results.isEmpty()) return Reply.fail(Reply.BAD_REQUEST, "No e-mail address was found in the sheet");
        return Reply.list(results.size() + " students processed", results);
    }

    private static List<List<String>> readSheet(MultipartParser.Part upload) throws IOException {
        byte[] data = upload.getData();
        boolean zip = data.length > 3 && data[0] == 'P' && data[1] == 'K';
        if (!zip) {
            List<List<String>> rows = new ArrayList<>();
            for (String line : new String(data, StandardCharsets.UTF_8).split("\r?\n")) {
                if (line.trim().isEmpty()) continue;
                List<String> cells = new ArrayList<>();
                for (String cell : line.split("[,;\t]")) cells.add(cell.replace("\"", "").trim());
                rows.add(cells);
            }
            return rows;
        }
        Map<String, byte[]> entries = new HashMap<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                if (entry.getName().equals("xl/sharedStrings.xml") || entry.getName().equals("xl/worksheets/sheet1.xml")) {
                    entries.put(entry.getName(), in.readAllBytes());
                }
            }
        }
        if (!entries.containsKey("xl/worksheets/sheet1.xml")) throw new IOException("No first sheet");
        List<String> shared = new ArrayList<>();
        if (entries.containsKey("xl/sharedStrings.xml")) {
            NodeList items = parseXml(entries.get("xl/sharedStrings.xml")).getElementsByTagName("si");
            for (int i = 0; i < items.getLength(); i++) shared.add(items.item(i).getTextContent());
        }
        List<List<String>> rows = new ArrayList<>();
        NodeList rowNodes = parseXml(entries.get("xl/worksheets/sheet1.xml")).getElementsByTagName("row");
        for (int i = 0; i < rowNodes.getLength(); i++) {
            NodeList cells = ((Element) rowNodes.item(i)).getElementsByTagName("c");
            List<String> row = new ArrayList<>();
            for (int j = 0; j < cells.getLength(); j++) {
                Element cell = (Element) cells.item(j);
                String type = cell.getAttribute("t");
                String text;
                if (type.equals("inlineStr")) {
                    text = cell.getTextContent();
                } else {
                    NodeList values = cell.getElementsByTagName("v");
                    text = values.getLength() == 0 ? "" : values.item(0).getTextContent();
                    if (type.equals("s")) text = shared.get(Integer.parseInt(text.trim()));
                }
                row.add(text);
            }
            rows.add(row);
        }
        return rows;
    }

    private static Document parseXml(byte[] xml) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /**
     * The student's linked teachers who have the instrument (any instrument when instrumentId is 0).
     */
    private JsonObject getLinkedTeacherList(ApiRequest request) {
        long userId = request.lng("userId");
        long instrumentId = request.lng("instrumentId");
        List<JsonObject> teachers = new ArrayList<>();
        for (long linkedId : mStore.linkedUserIds(userId)) {
            JsonObject linked = mStore.user(linkedId);
            if (linked == null || !"T".equals(Json.str(linked, "userType"))) continue;
            if (instrumentId > 0 && !mStore.hasInstrument(linkedId, instrumentId)) continue;
            JsonObject view = mStore.userView(linked);
            Json.putFlag(view, "selected", false);
            teachers.add(view);
        }
        return Reply.list(teachers.isEmpty() ? "No linked teacher for this instrument" : "Linked teachers", teachers);
    }

    /**
     * The student's lessons: one entry per linked teacher and instrument that the teacher teaches
     * and the student plays, {teacherId, teacherName, instrumentId, instrumentName}.
     */
    private JsonObject getTeachersInstrument(ApiRequest request) {
        long studentId = request.lng("studentId");
        List<JsonObject> lessons = new ArrayList<>();
        for (long linkedId : mStore.linkedUserIds(studentId)) {
            JsonObject linked = mStore.user(linkedId);
            if (linked == null || !"T".equals(Json.str(linked, "userType"))) continue;
            for (JsonObject instrument : mStore.userInstruments(linkedId)) {
                if (!Json.flag(instrument, "teaching") || !mStore.hasInstrument(studentId, Json.lng(instrument, "id"))) continue;
                lessons.add(Json.of("teacherId", linkedId, "teacherName", Json.str(linked, "name"),
                        "instrumentId", Json.lng(instrument, "id"), "instrumentName", Json.str(instrument, "name")));
            }
        }
        return Reply.list(lessons.isEmpty() ? "No linked teacher teaches your instruments" : "Teachers' instruments", lessons);
    }
}
