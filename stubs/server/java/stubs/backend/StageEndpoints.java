/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * A teacher's stages: one row per (teacher, instrument, stage, sub-stage) with its days, daily
 * practice time (minutes) and lesson notes; the practice topics of a stage; and the videos,
 * documents and links filed under a stage topic. Uploaded media are kept as files and given back
 * by URL.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class StageEndpoints {

    private static final Pattern YOUTUBE_ID = Pattern.compile("(?:youtu\\.be/|[?&]v=|/embed/)([A-Za-z0-9_-]{6,})");

    private final MemoryStore mStore;

    StageEndpoints(MemoryStore store) {
        mStore = store;
    }

    void register(Map<String, BackendServer.Endpoint> routes) {
        routes.put("GET getStagesList", this::getStagesList);
        routes.put("POST getStage", this::getStage);
        routes.put("POST saveStagesNew", this::saveStagesNew);
        routes.put("POST saveStage", this::saveStageForm);
        routes.put("POST deleteStageTopic", this::deleteStageTopic);
        routes.put("POST removeTopicSubtopic", this::deleteStageTopic);
        routes.put("POST deleteStageFile", this::deleteStageFile);
        routes.put("POST deleteStageVideo", this::deleteStageVideo);
        routes.put("POST deleteStageLink", this::deleteStageLink);
        routes.put("POST saveStageVideo", request -> saveStageMedia(request, true));
        routes.put("POST saveStageFiles", request -> saveStageMedia(request, false));
        routes.put("POST saveStagesLinks", this::saveStagesLinks);
    }

    // ---- views shared with the lesson endpoints ----

    List<JsonObject> stagesOf(long teacherId, long instrumentId) {
        List<JsonObject> stages = mStore.table("stages").where(s -> Json.lng(s, "teacherId") == teacherId
                && (instrumentId <= 0 || Json.lng(s, "instrumentId") == instrumentId));
        stages.sort((a, b) -> Json.lng(a, "stage") != Json.lng(b, "stage")
                ? Long.compare(Json.lng(a, "stage"), Json.lng(b, "stage"))
                : Long.compare(Json.lng(a, "subStage"), Json.lng(b, "subStage")));
        return stages;
    }

    /**
     * Stage rows grouped as the app's StageModel list: [{stage, subStageList: [{subStage, stageId}]}].
     */
    static JsonArray stageList(List<JsonObject> stages) {
        Map<Long, JsonArray> byStage = new TreeMap<>();
        for (JsonObject stage : stages) {
            byStage.computeIfAbsent(Json.lng(stage, "stage"), k -> new JsonArray())
                    .add(Json.of("subStage", Json.lng(stage, "subStage"), "stageId", Json.lng(stage, "stageId")));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, JsonArray> entry : byStage.entrySet()) {
            list.add(Json.of("stage", entry.getKey(), "subStageList", entry.getValue()));
        }
        return list;
    }

    /**
     * The stage's topics as StageTopicSubtopicModel items.
     */
    JsonArray stageTopics(long stageId) {
        JsonArray topics = new JsonArray();
        for (JsonObject row : mStore.table("stageTopics").where(t -> Json.lng(t, "stageId") == stageId)) {
            topics.add(Json.of("stageTopicId", Json.lng(row, "stageTopicId"), "topicId", Json.lng(row, "topicId"),
                    "subTopicId", Json.lng(row, "subTopicId"), "topicName", mStore.topicName(Json.lng(row, "topicId")),
                    "subTopicName", mStore.subTopicName(Json.lng(row, "subTopicId"))));
        }
        return topics;
    }

    /**
     * The stage as the app's StageDetailsModel reads it.
     */
    JsonObject stageDetails(JsonObject stage) {
        long stageId = Json.lng(stage, "stageId");
        JsonObject details = Json.pick(stage, "stageId", "stage", "subStage", "instrumentId", "days",
                "dailyPracticeTime", "lessonNotes", "teacherId");
        JsonArray topics = stageTopics(stageId);
        details.addProperty("stageTopicsId", topics.size() == 0 ? 0 : Json.lng(topics.get(0).getAsJsonObject(), "stageTopicId"));
        details.add("topicList", topics);
        JsonArray videos = new JsonArray();
        for (JsonObject video : mStore.table("stageVideos").where(v -> Json.lng(v, "stageId") == stageId)) {
            videos.add(Json.pick(video, "videoId", "video", "stageTopicId", "fileName"));
        }
        details.add("VideoList", videos);
        JsonArray links = new JsonArray();
        for (JsonObject link : mStore.table("stageLinks").where(l -> Json.lng(l, "stageId") == stageId)) {
            JsonObject item = Json.pick(link, "linkId", "link", "stageTopicId");
            Matcher matcher = YOUTUBE_ID.matcher(Json.str(link, "link"));
            item.addProperty("youtubeThumbnail", matcher.find() ? "https://img.youtube.com/vi/" + matcher.group(1) + "/default.jpg" : "");
            links.add(item);
        }
        details.add("LinksList", links);
        JsonArray files = new JsonArray();
        for (JsonObject file : mStore.table("stageFiles").where(f -> Json.lng(f, "stageId") == stageId)) {
            files.add(Json.pick(file, "stageFilesId", "stageFilesName", "fileName", "stageTopicId"));
        }
        details.add("FilesList", files);
        return details;
    }

    // ---- stages ----

    private JsonObject getStagesList(ApiRequest request) {
        JsonObject pkt = new JsonObject();
        pkt.add("stageList", stageList(stagesOf(request.lng("teacherId"), request.lng("instrumentId"))));
        return Reply.ok("Stages", pkt);
    }

    private JsonObject findStage(long teacherId, long instrumentId, long stage, long subStage) {
        return mStore.table("stages").first(s -> Json.lng(s, "teacherId") == teacherId
                && Json.lng(s, "instrumentId") == instrumentId && Json.lng(s, "stage") == stage
                && Json.lng(s, "subStage") == subStage);
    }

    private JsonObject getStage(ApiRequest request) {
        JsonObject stage = findStage(request.lng("teacherId"), request.lng("instrumentId"), request.lng("stage"), request.lng("subStage"));
        if (stage == null) return Reply.fail(Reply.NOT_FOUND, "This stage has not been created yet");
        return Reply.ok("Stage details", stageDetails(stage));
    }

    /**
     * Creates the stage (stageId 0) or updates it, and adds the listed topics that have no
     * stageTopicId yet. Topics are removed through deleteStageTopic.
     */
    private JsonObject saveStagesNew(ApiRequest request) {
        return saveStage(request.lng("teacherId"), request.lng("instrumentId"), request.lng("stage"), request.lng("subStage"),
                request.lng("days"), request.lng("dailyPracticeTime"), request.str("lessonNotes"), request.lng("stageId"),
                Json.array(request.body(), "topicList"), new JsonArray());
    }

    /**
     * The older multipart form of saveStagesNew: the same values as text parts (lessonNote), with
     * topics and links as JSON text ([{topicId, subTopicId}], [{link}]).
     */
    private JsonObject saveStageForm(ApiRequest request) {
        return saveStage(request.lng("teacherId"), request.lng("instrumentId"), request.lng("stage"), request.lng("subStage"),
                request.lng("days"), request.lng("dailyPracticeTime"), request.str("lessonNote"), request.lng("stageId"),
                parseArray(request.str("topics")), parseArray(request.str("links")));
    }

    private static JsonArray parseArray(String text) {
        try {
            JsonElement parsed = JsonParser.parseString(text);
            return parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private JsonObject saveStage(long teacherId, long instrumentId, long stageNumber, long subStageNumber, long days,
                                 long dailyPracticeTime, String lessonNotes, long stageId, JsonArray topics, JsonArray links) {
        if (mStore.user(teacherId) == null) return Reply.fail(Reply.NOT_FOUND, "Teacher not found");
        if (stageNumber <= 0 || subStageNumber <= 0) return Reply.fail(Reply.BAD_REQUEST, "Please choose a stage and a sub-stage");
        if (days <= 0) return Reply.fail(Reply.BAD_REQUEST, "Please enter the number of days");
        JsonObject same = findStage(teacherId, instrumentId, stageNumber, subStageNumber);
        JsonObject stage;
        if (stageId > 0) {
            stage = mStore.table("stages").get(stageId);
            if (stage == null || Json.lng(stage, "teacherId") != teacherId) return Reply.fail(Reply.NOT_FOUND, "Stage not found");
            if (same != null && same != stage) {
                return Reply.fail(Reply.CONFLICT, "Stage " + stageNumber + " sub-stage " + subStageNumber + " already exists");
            }
        } else {
            if (same != null) return Reply.fail(Reply.CONFLICT, "Stage " + stageNumber + " sub-stage " + subStageNumber + " already exists");
            stage = mStore.table("stages").insert(Json.of("teacherId", teacherId, "createdOn", Dates.server(Dates.utcNow())));
        }
        stage.addProperty("instrumentId", instrumentId);
        stage.addProperty("stage", stageNumber);
        stage.addProperty("subStage", subStageNumber);
        stage.addProperty("days", days);
        stage.addProperty("dailyPracticeTime", dailyPracticeTime);
        stage.addProperty("lessonNotes", lessonNotes);
        long savedStageId = Json.lng(stage, "stageId");
        for (JsonElement element : topics) {
            if (!element.isJsonObject()) continue;
            JsonObject topic = element.getAsJsonObject();
            long topicId = Json.lng(topic, "topicId");
            long subTopicId = Json.lng(topic, "subTopicId");
            if (Json.lng(topic, "stageTopicId") > 0 || topicId <= 0) continue;
            boolean present = mStore.table("stageTopics").first(t -> Json.lng(t, "stageId") == savedStageId
                    && Json.lng(t, "topicId") == topicId && Json.lng(t, "subTopicId") == subTopicId) != null;
            if (!present) {
                mStore.table("stageTopics").insert(Json.of("stageId", savedStageId, "topicId", topicId, "subTopicId", subTopicId));
            }
        }
        for (JsonElement element : links) {
            String link = element.isJsonObject() ? Json.str(element.getAsJsonObject(), "link").trim() : "";
            if (!link.isEmpty() && (!element.getAsJsonObject().has("linkId") || Json.lng(element.getAsJsonObject(), "linkId") <= 0)) {
                mStore.table("stageLinks").insert(Json.of("stageId", savedStageId, "stageTopicId", 0, "link", link));
            }
        }
        return Reply.ok("Stage saved successfully", stageDetails(stage));
    }

    private void deleteMediaFile(JsonObject media) {
        if (media != null && Json.lng(media, "fileId") > 0) mStore.deleteFile(Json.lng(media, "fileId"));
    }

    /**
     * Removes a stage topic and the media filed under it.
     */
    private JsonObject deleteStageTopic(ApiRequest request) {
        long stageTopicId = request.lng("stageTopicId");
        if (mStore.table("stageTopics").remove(stageTopicId) == null) return Reply.fail(Reply.NOT_FOUND, "Topic not found in this stage");
        for (String table : new String[]{"stageVideos", "stageFiles"}) {
            for (JsonObject media : mStore.table(table).where(m -> Json.lng(m, "stageTopicId") == stageTopicId)) deleteMediaFile(media);
            mStore.table(table).removeWhere(m -> Json.lng(m, "stageTopicId") == stageTopicId);
        }
        mStore.table("stageLinks").removeWhere(l -> Json.lng(l, "stageTopicId") == stageTopicId);
        return Reply.ok("Topic removed from the stage");
    }

    private JsonObject deleteStageFile(ApiRequest request) {
        JsonObject file = mStore.table("stageFiles").remove(request.lng("stageFilesId"));
        if (file == null) return Reply.fail(Reply.NOT_FOUND, "Document not found");
        deleteMediaFile(file);
        return Reply.ok("Document deleted");
    }

    private JsonObject deleteStageVideo(ApiRequest request) {
        JsonObject video = mStore.table("stageVideos").remove(request.lng("videoId"));
        if (video == null) return Reply.fail(Reply.NOT_FOUND, "Video not found");
        deleteMediaFile(video);
        return Reply.ok("Video deleted");
    }

    private JsonObject deleteStageLink(ApiRequest request) {
        if (mStore.table("stageLinks").remove(request.lng("linkId")) == null) return Reply.fail(Reply.NOT_FOUND, "Link not found");
        return Reply.ok("Link deleted");
    }

    /**
     * The stage named by stageId when it belongs to teacherId and the stage topic (if any) is one of
     * its topics; else null.
     */
    private JsonObject ownedStage(long teacherId, long stageId, long stageTopicId) {
        JsonObject stage = mStore.table("stages").get(stageId);
        if (stage == null || Json.lng(stage, "teacherId") != teacherId) return null;
        if (stageTopicId > 0) {
            JsonObject topic = mStore.table("stageTopics").get(stageTopicId);
            if (topic == null || Json.lng(topic, "stageId") != stageId) return null;
        }
        return stage;
    }

    /**
     * Multipart: teacherId, stageId, stageTopicsId and the file part "fileName".
     */
    private JsonObject saveStageMedia(ApiRequest request, boolean video) {
        long teacherId = request.lng("teacherId");
        long stageId = request.lng("stageId");
        long stageTopicId = request.lng("stageTopicsId");
        if (ownedStage(teacherId, stageId, stageTopicId) == null) return Reply.fail(Reply.NOT_FOUND, "Stage not found");
        MultipartParser.Part upload = request.file("fileName");
        if (upload == null || upload.getData().length == 0) return Reply.fail(Reply.BAD_REQUEST, "No file was uploaded");
        JsonObject file = mStore.saveFile(teacherId, upload.getFileName(), upload.getContentType(), upload.getData());
        JsonObject row = Json.of("stageId", stageId, "stageTopicId", stageTopicId, "fileId", Json.lng(file, "fileId"),
                "fileName", Json.str(file, "fileName"));
        if (video) {
            row.addProperty("video", Json.str(file, "url"));
            mStore.table("stageVideos").insert(row);
            return Reply.ok("Video uploaded", Json.pick(row, "videoId", "video", "stageTopicId", "fileName"));
        }
        row.addProperty("stageFilesName", Json.str(file, "url"));
        mStore.table("stageFiles").insert(row);
        return Reply.ok("Document uploaded", Json.pick(row, "stageFilesId", "stageFilesName", "fileName", "stageTopicId"));
    }

    private JsonObject saveStagesLinks(ApiRequest request) {
        long stageId = request.lng("stageId");
        long stageTopicId = request.lng("stageTopicsId");
        if (ownedStage(request.lng("teacherId"), stageId, stageTopicId) == null) return Reply.fail(Reply.NOT_FOUND, "Stage not found");
        List<JsonObject> saved = new ArrayList<>();
        for (JsonElement element : Json.array(request.body(), "LinksList")) {
            if (!element.isJsonObject()) continue;
            String link = Json.str(element.getAsJsonObject(), "link").trim();
            if (link.isEmpty()) continue;
            saved.add(mStore.table("stageLinks").insert(Json.of("stageId", stageId, "stageTopicId", stageTopicId, "link", link)));
        }
        if (saved.isEmpty()) return Reply.fail(Reply.BAD_REQUEST, "No link was given");
        return Reply.list(saved.size() == 1 ? "Link saved" : saved.size() + " links saved", saved);
    }
}
