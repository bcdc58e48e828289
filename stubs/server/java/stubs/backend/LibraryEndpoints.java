/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * A user's library: folders (name, category, notes) holding contents, and loose contents. A
 * content is an uploaded file (kept and served by URL) or a link (YouTube links are added
 * through a folder's libraryContents). Listing is 15 items a page, search is by name or by
 * category, viewing records the "recent" list, and uploads count against a storage quota.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

class LibraryEndpoints {

    static final int PAGE_SIZE = 15;
    static final int RECENT_COUNT = 10;

    private final MemoryStore mStore;

    LibraryEndpoints(MemoryStore store) {
        mStore = store;
    }

    void register(Map<String, BackendServer.Endpoint> routes) {
        routes.put("POST getLibraryCategories", this::getLibraryCategories);
        routes.put("POST getLibraryRecord", this::getLibraryRecord);
        routes.put("POST searchLibraryContent", this::searchLibraryContent);
        routes.put("POST createLibraryFolder", this::createLibraryFolder);
        routes.put("POST getFolderDetail", this::getFolderDetail);
        routes.put("POST deleteFolderContent", this::deleteFolderContent);
        routes.put("POST setViewedStatus", this::setViewedStatus);
        routes.put("POST saveLibraryVideo", this::saveLibraryFile);
        routes.put("POST saveLibraryContents", this::saveLibraryFile);
        routes.put("POST getStorageSize", this::getStorageSize);
    }

    private JsonObject getLibraryCategories(ApiRequest request) {
        long userId = AccountEndpoints.userIdOf(request);
        Set<String> categories = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (JsonObject folder : mStore.table("libraryFolders").where(f -> Json.lng(f, "userId") == userId)) {
            if (!Json.str(folder, "category").isEmpty()) categories.add(Json.str(folder, "category"));
        }
        JsonObject pkt = new JsonObject();
        pkt.add("categories", Json.stringArray(categories));
        return Reply.ok("Categories", pkt);
    }

    private JsonObject folderItem(JsonObject folder) {
        return Json.of("folderId", Json.lng(folder, "folderID"), "contentId", 0, "mediaType", "folder",
                "contentName", "", "folderName", Json.str(folder, "folderName"), "category", Json.str(folder, "category"),
                "notes", Json.str(folder, "notes"));
    }

    private JsonObject contentItem(JsonObject content) {
        JsonObject folder = mStore.table("libraryFolders").get(Json.lng(content, "folderId"));
        return Json.of("folderId", Json.lng(content, "folderId"), "contentId", Json.lng(content, "contentId"),
                "mediaType", Json.str(content, "mediaType"), "contentName", Json.str(content, "contentName"),
                "folderName", folder == null ? "" : Json.str(folder, "folderName"),
                "category", folder == null ? "" : Json.str(folder, "category"), "notes", folder == null ? "" : Json.str(folder, "notes"));
    }

    /**
     * The user's folders and loose contents, newest first.
     */
    private List<JsonObject> shelf(long userId) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject content : mStore.table("libraryContents").where(c -> Json.lng(c, "userId") == userId
                && Json.lng(c, "folderId") == 0)) {
            items.add(contentItem(content));
        }
        for (JsonObject folder : mStore.table("libraryFolders").where(f -> Json.lng(f, "userId") == userId)) {
            items.add(folderItem(folder));
        }
        items.sort((a, b) -> Json.str(createdOn(b), "createdOn").compareTo(Json.str(createdOn(a), "createdOn")));
        return items;
    }

    private JsonObject createdOn(JsonObject item) {
        JsonObject row = Json.lng(item, "contentId") > 0 ? mStore.table("libraryContents").get(Json.lng(item, "contentId"))
                : mStore.table("libraryFolders").get(Json.lng(item, "folderId"));
        return row == null ? new JsonObject() : row;
    }

    /**
     * newLibraryData: one page of the items, each carrying the total as rowCounts;
     * recentsLibraryData: what the user opened last.
     */
    private JsonObject libraryPage(long userId, List<JsonObject> items, int pageNumber, String message) {
        int page = Math.max(1, pageNumber);
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            JsonObject item = items.get(i);
            item.addProperty("rowCounts", items.size());
            pageItems.add(item);
        }
        JsonArray recents = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        List<JsonObject> views = mStore.table("libraryViews").where(v -> Json.lng(v, "userId") == userId);
        for (int i = views.size() - 1; i >= 0 && recents.size() < RECENT_COUNT; i--) {
            JsonObject view = views.get(i);
            long contentId = Json.lng(view, "contentId");
            long folderId = Json.lng(view, "folderId");
            if (!seen.add(folderId + "/" + contentId)) continue;
            JsonObject content = contentId > 0 ? mStore.table("libraryContents").get(contentId) : null;
            JsonObject folder = contentId > 0 ? null : mStore.table("libraryFolders").get(folderId);
            if (content != null) recents.add(contentItem(content));
            else if (folder != null) recents.add(folderItem(folder));
        }
        JsonObject pkt = new JsonObject();
        pkt.add("newLibraryData", pageItems);
        pkt.add("recentsLibraryData", recents);
        return Reply.ok(message, pkt);
    }

    private JsonObject getLibraryRecord(ApiRequest request) {
        long userId = request.lng("userId");
        if (mStore.user(userId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        List<JsonObject> items = shelf(userId);
        return libraryPage(userId, items, request.integer("pageNumber"), items.isEmpty() ? "Your library is empty" : "Library");
    }

    /**
     * type 1: folders and contents whose name contains searchKey; type 0: folders of categoryName.
     */
    private JsonObject searchLibraryContent(ApiRequest request) {
        long userId = request.lng("userId");
        if (mStore.user(userId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        List<JsonObject> found = new ArrayList<>();
        if (request.integer("type") == 1) {
            String key = request.str("searchKey").trim().toLowerCase(Locale.ROOT);
            for (JsonObject folder : mStore.table("libraryFolders").where(f -> Json.lng(f, "userId") == userId
                    && Json.str(f, "folderName").toLowerCase(Locale.ROOT).contains(key))) {
                found.add(folderItem(folder));
            }
            for (JsonObject content : mStore.table("libraryContents").where(c -> Json.lng(c, "userId") == userId
                    && Json.str(c, "contentName").toLowerCase(Locale.ROOT).contains(key))) {
                found.add(contentItem(content));
            }
        } else {
            String category = request.str("categoryName").trim();
            for (JsonObject folder : mStore.table("libraryFolders").where(f -> Json.lng(f, "userId") == userId
                    && Json.str(f, "category").equalsIgnoreCase(category))) {
                found.add(folderItem(folder));
            }
        }
        return libraryPage(userId, found, request.integer("pageNumber"), found.isEmpty() ? "Nothing found" : found.size() + " items found");
    }

    private JsonObject contentView(JsonObject content) {
        return Json.pick(content, "contentId", "contentName", "link", "mediaType", "folderId", "fileSize", "userId");
    }

    /**
     * The folder as the app's library.createfolder.LibraryFolder reads it.
     */
    private JsonObject folderView(JsonObject folder) {
        JsonObject view = Json.pick(folder, "folderID", "userId", "folderName", "category", "notes", "date");
        JsonArray contents = new JsonArray();
        long folderId = Json.lng(folder, "folderID");
        for (JsonObject content : mStore.table("libraryContents").where(c -> Json.lng(c, "folderId") == folderId)) {
            contents.add(contentView(content));
        }
        view.add("libraryContents", contents);
        return view;
    }

    /**
     * Creates the folder (no folderID) or updates it; libraryContents is JSON text listing links,
     * and the ones without a linkId are added as YouTube contents.
     */
    private JsonObject createLibraryFolder(ApiRequest request) {
        long userId = request.lng("userId");
        String folderName = request.str("folderName").trim();
        if (mStore.user(userId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        if (folderName.isEmpty()) return Reply.fail(Reply.BAD_REQUEST, "Please enter a folder name");
        long folderId = request.lng("folderID");
        JsonObject folder;
        boolean created = folderId <= 0;
        if (created) {
            folder = mStore.table("libraryFolders").insert(Json.of("userId", userId, "createdOn", Dates.server(Dates.utcNow()),
                    "date", Dates.journalDay(Dates.utcNow().toLocalDate())));
        } else {
            folder = mStore.table("libraryFolders").get(folderId);
            if (folder == null || Json.lng(folder, "userId") != userId) return Reply.fail(Reply.NOT_FOUND, "Folder not found");
        }
        folder.addProperty("folderName", folderName);
        folder.addProperty("category", request.str("category").trim());
        folder.addProperty("notes", request.str("notes"));
        long savedFolderId = Json.lng(folder, "folderID");
        for (JsonElement element : parseArray(request.str("libraryContents"))) {
            if (!element.isJsonObject()) continue;
            JsonObject link = element.getAsJsonObject();
            String url = Json.str(link, "link").trim();
            if (url.isEmpty() || Json.lng(link, "linkId") > 0) continue;
            mStore.table("libraryContents").insert(Json.of("userId", userId, "folderId", savedFolderId, "contentName", url,
                    "mediaType", "youtube", "link", url, "fileSize", 0, "createdOn", Dates.server(Dates.utcNow())));
        }
        return Reply.ok(created ? "Folder created" : "Folder updated", folderView(folder));
    }

    private static JsonArray parseArray(String text) {
        try {
            JsonElement parsed = JsonParser.parseString(text);
            return parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private JsonObject getFolderDetail(ApiRequest request) {
        JsonObject folder = mStore.table("libraryFolders").get(request.lng("folderId"));
        if (folder == null || Json.lng(folder, "userId") != request.lng("userId")) return Reply.fail(Reply.NOT_FOUND, "Folder not found");
        return Reply.ok("Folder", folderView(folder));
    }

    private void deleteContent(JsonObject content) {
        mStore.table("libraryContents").remove(Json.lng(content, "contentId"));
        if (Json.lng(content, "fileId") > 0) mStore.deleteFile(Json.lng(content, "fileId"));
    }

    /**
     * Deletes the content (contentId set) or else the whole folder with its contents.
     */
    private JsonObject deleteFolderContent(ApiRequest request) {
        long userId = request.lng("userId");
        long contentId = request.lng("contentId");
        if (contentId > 0) {
            JsonObject content = mStore.table("libraryContents").get(contentId);
            if (content == null || Json.lng(content, "userId") != userId) return Reply.fail(Reply.NOT_FOUND, "Content not found");
            deleteContent(content);
            return Reply.ok("Content deleted");
        }
        long folderId = request.lng("folderId");
        JsonObject folder = mStore.table("libraryFolders").get(folderId);
        if (folder == null || Json.lng(folder, "userId") != userId) return Reply.fail(Reply.NOT_FOUND, "Folder not found");
        for (JsonObject content : mStore.table("libraryContents").where(c -> Json.lng(c, "folderId") == folderId)) deleteContent(content);
        mStore.table("libraryFolders").remove(folderId);
        return Reply.ok("Folder deleted");
    }

    /**
     * Records that the user opened the item; docURL is the content's link or file URL.
     */
    private JsonObject setViewedStatus(ApiRequest request) {
        long userId = request.lng("userId");
        long folderId = request.lng("folderId");
        long contentId = request.lng("contentId");
        String docUrl = "";
        if (contentId > 0) {
            JsonObject content = mStore.table("libraryContents").get(contentId);
            if (content == null || Json.lng(content, "userId") != userId) return Reply.fail(Reply.NOT_FOUND, "Content not found");
            docUrl = Json.str(content, "link");
            folderId = Json.lng(content, "folderId");
        } else {
            JsonObject folder = mStore.table("libraryFolders").get(folderId);
            if (folder == null || Json.lng(folder, "userId") != userId) return Reply.fail(Reply.NOT_FOUND, "Folder not found");
        }
        mStore.table("libraryViews").insert(Json.of("userId", userId, "folderId", folderId, "contentId", contentId,
                "viewedOn", Dates.server(Dates.utcNow())));
        return Reply.ok("Viewed", Json.of("docURL", docUrl));
    }

    /**
     * Multipart: userId, contentName, mediaType, folderId, fileSize, (link) and the file part
     * "fileName". A saveLibraryContents call with a link and no file stores the link.
     */
    private JsonObject saveLibraryFile(ApiRequest request) {
        long userId = request.lng("userId");
        if (mStore.user(userId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        long folderId = request.lng("folderId");
        if (folderId > 0) {
            JsonObject folder = mStore.table("libraryFolders").get(folderId);
            if (folder == null || Json.lng(folder, "userId") != userId) return Reply.fail(Reply.NOT_FOUND, "Folder not found");
        }
        MultipartParser.Part upload = request.file("fileName");
        String link = request.str("link").trim();
        String contentName = request.str("contentName").trim();
        JsonObject content = Json.of("userId", userId, "folderId", folderId, "mediaType", request.str("mediaType"),
                "createdOn", Dates.server(Dates.utcNow()));
        if (upload != null && upload.getData().length > 0) {
            if (mStore.usedStorageBytes(userId) + upload.getData().length > MemoryStore.STORAGE_QUOTA_BYTES) {
                return Reply.fail(Reply.FORBIDDEN, "Not enough storage space left");
            }
            JsonObject file = mStore.saveFile(userId, upload.getFileName(), upload.getContentType(), upload.getData());
            content.addProperty("fileId", Json.lng(file, "fileId"));
            content.addProperty("link", Json.str(file, "url"));
            content.addProperty("fileSize", upload.getData().length);
            if (contentName.isEmpty()) contentName = Json.str(file, "fileName");
        } else if (!link.isEmpty()) {
            content.addProperty("link", link);
            content.addProperty("fileSize", 0);
            if (contentName.isEmpty()) contentName = link;
        } else {
            return Reply.fail(Reply.BAD_REQUEST, "No file was uploaded");
        }
        content.addProperty("contentName", contentName);
        mStore.table("libraryContents").insert(content);
        return Reply.ok("Saved to your library", contentView(content));
    }

    private JsonObject getStorageSize(ApiRequest request) {
        long userId = AccountEndpoints.userIdOf(request);
        if (mStore.user(userId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        long used = mStore.usedStorageBytes(userId);
        long total = MemoryStore.STORAGE_QUOTA_BYTES;
        return Reply.ok("Storage", Json.of("usedStorageSizeInBytes", used, "usedStorage", readableSize(used),
                "totalStorage", readableSize(total), "availableStorage", (float) ((total - used) / (1024.0 * 1024 * 1024)),
                "totalStorageSizeInBytes", total));
    }

    static String readableSize(long bytes) {
        if (bytes >= 1024L * 1024 * 1024) return String.format(Locale.ENGLISH, "%.1f GB", bytes / (1024.0 * 1024 * 1024));
        if (bytes >= 1024L * 1024) return String.format(Locale.ENGLISH, "%.1f MB", bytes / (1024.0 * 1024));
        if (bytes >= 1024) return String.format(Locale.ENGLISH, "%.1f KB", bytes / 1024.0);
        return bytes + " B";
    }
}
