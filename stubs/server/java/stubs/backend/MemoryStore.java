/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * Everything the stand-in backend keeps, in memory: one Table per kind of record, the uploaded
 * and generated files, the mails it "sent" (an outbox a test can read), the issued password-reset
 * tokens and the app version it reports. The fixed catalogues (instruments, default practice
 * topics, musical keys) are loaded at construction. Lookups shared by several endpoint groups
 * live here too.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MemoryStore {

    /** Default storage quota of a user, in bytes (5 GB). */
    public static final long STORAGE_QUOTA_BYTES = 5L * 1024 * 1024 * 1024;

    private final Map<String, Table> mTables = new HashMap<>();
    private final Map<Long, byte[]> mFileData = new HashMap<>();
    private final Map<String, Long> mResetTokens = new HashMap<>();
    private final List<JsonObject> mOutbox = new ArrayList<>();
    private volatile int mVersionCode = 1;
    private volatile String mPublicUrl = "http://127.0.0.1:" + BackendServer.DEFAULT_PORT;

    public MemoryStore() {
        addTable("users", "id", 1);
        addTable("instruments", "id", 1);
        addTable("userInstruments", "userInstrumentId", 1);
        addTable("goals", "id", 1);
        addTable("contacts", "id", 1);
        addTable("topics", "id", 1);
        addTable("subTopics", "id", 1);
        addTable("keys", "id", 1);
        addTable("schedulers", "userTopicSchedulerId", 1);
        addTable("schedulerDone", "id", 1);
        addTable("practices", "id", 1);
        addTable("stages", "stageId", 1);
        addTable("stageTopics", "stageTopicId", 1);
        addTable("stageVideos", "videoId", 1);
        addTable("stageFiles", "stageFilesId", 1);
        addTable("stageLinks", "linkId", 1);
        addTable("studentStages", "studentStageId", 1);
        addTable("classes", "classId", 1);
        addTable("grades", "id", 1);
        addTable("stagingRules", "id", 1);
        addTable("libraryFolders", "folderID", 1);
        addTable("libraryContents", "contentId", 1);
        addTable("libraryViews", "id", 1);
        addTable("files", "fileId", 1);
        addTable("licences", "planId", 1);
        Catalogue.load(this);
    }

    private void addTable(String name, String idKey, long firstId) {
        mTables.put(name, new Table(idKey, firstId));
    }

    /**
     * A table by name: users, instruments, userInstruments, goals, contacts, topics, subTopics,
     * keys, schedulers, schedulerDone, practices, stages, stageTopics, stageVideos, stageFiles,
     * stageLinks, studentStages, classes, grades, stagingRules, libraryFolders, libraryContents,
     * libraryViews, files, licences (bought plans).
     */
    public Table table(String name) {
        Table table = mTables.get(name);
        if (table == null) throw new IllegalArgumentException("No table " + name);
        return table;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public void setVersionCode(int versionCode) {
        mVersionCode = versionCode;
    }

    /**
     * Sets the scheme, host and port that file URLs are built on; the server calls it when it
     * starts.
     */
    public void setPublicUrl(String publicUrl) {
        mPublicUrl = publicUrl;
    }

    // ---- users ----

    public JsonObject user(long id) {
        return table("users").get(id);
    }

    public JsonObject userByEmail(String email) {
        if (email == null || email.trim().isEmpty()) return null;
        String wanted = email.trim().toLowerCase(Locale.ROOT);
        return table("users").first(u -> Json.str(u, "email").toLowerCase(Locale.ROOT).equals(wanted));
    }

    public String userName(long id) {
        JsonObject user = user(id);
        return user == null ? "" : Json.str(user, "name");
    }

    /**
     * The user as the app's UserDetailsModel reads it: the stored record without the password.
     */
    public JsonObject userView(JsonObject user) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        Json.putFlag(view, "setupUserGoal", Json.flag(user, "setupUserGoal"));
        return view;
    }

    /**
     * Ids of the users this user is linked with (accepted contact requests, either direction).
     */
    public Set<Long> linkedUserIds(long userId) {
        Set<Long> ids = new LinkedHashSet<>();
        for (JsonObject contact : table("contacts").all()) {
            if (!"Accepted".equals(Json.str(contact, "requestStatus"))) continue;
            if (Json.lng(contact, "userId") == userId) ids.add(Json.lng(contact, "invitedUserId"));
            else if (Json.lng(contact, "invitedUserId") == userId) ids.add(Json.lng(contact, "userId"));
        }
        return ids;
    }

    /**
     * The user's instruments that are not deleted, as InstrumentModel items.
     */
    public List<JsonObject> userInstruments(long userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : table("userInstruments").where(r -> Json.lng(r, "userId") == userId)) {
            JsonObject item = Json.of("id", Json.lng(row, "instrumentId"), "name", Json.str(row, "name"),
                    "otherValue", Json.str(row, "otherValue"), "userInstrumentId", Json.lng(row, "userInstrumentId"));
            Json.putFlag(item, "teaching", Json.flag(row, "teaching"));
            Json.putFlag(item, "deleted", false);
            list.add(item);
        }
        return list;
    }

    public boolean hasInstrument(long userId, long instrumentId) {
        return table("userInstruments").first(r -> Json.lng(r, "userId") == userId
                && Json.lng(r, "instrumentId") == instrumentId) != null;
    }

    // ---- catalogue names ----

    public String instrumentName(long id) {
        JsonObject row = table("instruments").get(id);
        return row == null ? "" : Json.str(row, "name");
    }

    public String topicName(long id) {
        JsonObject row = table("topics").get(id);
        return row == null ? "" : Json.str(row, "topicName");
    }

    public String subTopicName(long id) {
        JsonObject row = table("subTopics").get(id);
        return row == null ? "" : Json.str(row, "subTopicName");
    }

    public String keyName(long id) {
        JsonObject row = table("keys").get(id);
        return row == null ? "" : Json.str(row, "keyName");
    }

    // ---- practice sessions ----

    /**
     * A practice session as the app's PracticeJournalResponseModel reads it.
     */
    public JsonObject journalEntry(JsonObject practice) {
        JsonObject entry = Json.pick(practice, "id", "userId", "instrumentId", "topicId", "subTopicId", "keyId",
                "songTitle", "BPM", "timeSignature", "practiceTime", "tag", "outcomeObservation", "teacherComment",
                "recordedFile", "studentStageId", "createdOn");
        entry.addProperty("instrumentName", instrumentName(Json.lng(practice, "instrumentId")));
        entry.addProperty("topicName", topicName(Json.lng(practice, "topicId")));
        entry.addProperty("subTopicName", subTopicName(Json.lng(practice, "subTopicId")));
        entry.addProperty("keyName", keyName(Json.lng(practice, "keyId")));
        entry.addProperty("studentName", userName(Json.lng(practice, "userId")));
        entry.addProperty("practiceDate", Dates.journalDay(Dates.parseDate(Json.str(practice, "practiceDate"))));
        return entry;
    }

    // ---- files ----

    /**
     * Keeps the bytes and returns the file record {fileId, ownerId, fileName, contentType, size,
     * createdOn, url}.
     */
    public synchronized JsonObject saveFile(long ownerId, String fileName, String contentType, byte[] data) {
        JsonObject row = Json.of("ownerId", ownerId, "fileName", fileName == null ? "file" : fileName,
                "contentType", contentType == null ? "application/octet-stream" : contentType,
                "size", data.length, "createdOn", Dates.server(Dates.utcNow()));
        table("files").insert(row);
        long fileId = Json.lng(row, "fileId");
        mFileData.put(fileId, data.clone());
        row.addProperty("url", fileUrl(fileId));
        return row;
    }

    public synchronized byte[] fileData(long fileId) {
        byte[] data = mFileData.get(fileId);
        return data == null ? null : data.clone();
    }

    public synchronized void deleteFile(long fileId) {
        mFileData.remove(fileId);
        table("files").remove(fileId);
    }

    public String fileUrl(long fileId) {
        JsonObject row = table("files").get(fileId);
        String name = row == null ? "file" : Json.str(row, "fileName");
        return mPublicUrl + "/files/" + fileId + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /**
     * Bytes of the user's uploads (library, stage media, practice recordings).
     */
    public long usedStorageBytes(long userId) {
        long total = 0;
        for (JsonObject file : table("files").where(f -> Json.lng(f, "ownerId") == userId && !Json.bool(f, "generated"))) {
            total += Json.lng(file, "size");
        }
        return total;
    }

    // ---- mail and password reset ----

    public synchronized void sendMail(String to, String subject, String text) {
        mOutbox.add(Json.of("to", to, "subject", subject, "text", text, "sentOn", Dates.server(Dates.utcNow())));
    }

    /**
     * The mails the backend "sent" ({to, subject, text, sentOn}), oldest first.
     */
    public synchronized List<JsonObject> getOutbox() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject mail : mOutbox) copy.add(mail.deepCopy());
        return copy;
    }

    public synchronized void putResetToken(String token, long userId) {
        mResetTokens.put(token, userId);
    }

    /**
     * The user id the token was issued for, and forgets the token; null for an unknown token.
     */
    public synchronized Long takeResetToken(String token) {
        return mResetTokens.remove(token);
    }

    /**
     * The outstanding reset tokens and the user each was issued for.
     */
    public synchronized Map<String, Long> getResetTokens() {
        return new HashMap<>(mResetTokens);
    }
}
