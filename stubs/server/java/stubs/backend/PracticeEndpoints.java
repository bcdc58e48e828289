/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * Practice: the topic lists (default and the user's own topics), the practice scheduler, saving
 * practice sessions (with an optional recording), finding past sessions, the practice journal,
 * observations and teachers' comments, and the weekly achievements and medals.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class PracticeEndpoints {

    private final MemoryStore mStore;
    private final Progress mProgress;

    PracticeEndpoints(MemoryStore store) {
        mStore = store;
        mProgress = new Progress(store);
    }

    void register(Map<String, BackendServer.Endpoint> routes) {
        routes.put("POST getUserInstrumentAndTopicList", this::getUserInstrumentAndTopicList);
        routes.put("POST saveCustomTopic", this::saveCustomTopic);
        routes.put("POST saveCustomSubTopic", this::saveCustomSubTopic);
        routes.put("POST deleteCustomTopic", this::deleteCustomTopic);
        routes.put("POST deleteCustomSubTopic", this::deleteCustomSubTopic);
        routes.put("POST saveUserTopicScheduler", this::saveScheduler);
        routes.put("POST getUserTodaysScheduleTopic", this::getTodaysSchedule);
        routes.put("POST deleteUserTopicScheduler", this::deleteScheduler);
        routes.put("POST updateUserTodaysScheduleTopicPracticeDone", this::setScheduleDone);
        routes.put("POST saveTrackPracticeTimeWithFile", this::savePractice);
        routes.put("GET getPracticeByTag", this::getPracticeByTag);
        routes.put("GET getLastPracticeByTopic", this::getLastPracticeByTopic);
        routes.put("POST getPracticeJournal", this::getPracticeJournal);
        routes.put("POST editObservation", this::editObservation);
        routes.put("POST sendFeedbackForPractice", this::sendFeedbackForPractice);
        routes.put("POST getTeacherComment", this::getTeacherComment);
        routes.put("POST getUserPracticeAchievements", this::getUserPracticeAchievements);
        routes.put("POST getMedalsDetail", this::getMedalsDetail);
    }

    // ---- topics ----

    /**
     * The body names the user as "id" (IdModel) and sometimes also sends "userId": 0.
     */
    private JsonObject getUserInstrumentAndTopicList(ApiRequest request) {
        long userId = request.lng("id") != 0 ? request.lng("id") : request.lng("userId");
        if (mStore.user(userId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        JsonObject pkt = new JsonObject();
        pkt.add("userInstrumentsList", Json.arrayOf(mStore.userInstruments(userId)));
        pkt.add("topicList", Json.arrayOf(topicsOf(userId)));
        pkt.add("keyList", Json.arrayOf(mStore.table("keys").all()));
        return Reply.ok("Instruments and topics", pkt);
    }

    /**
     * Default topics (userId 0) and the user's own, each with its default and own sub-topics.
     */
    private List<JsonObject> topicsOf(long userId) {
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject topic : mStore.table("topics").where(t -> Json.lng(t, "userId") == 0 || Json.lng(t, "userId") == userId)) {
            long topicId = Json.lng(topic, "id");
            JsonArray subTopics = new JsonArray();
            for (JsonObject subTopic : mStore.table("subTopics").where(s -> Json.lng(s, "parentId") == topicId
                    && (Json.lng(s, "userId") == 0 || Json.lng(s, "userId") == userId))) {
                subTopics.add(subTopic.deepCopy());
            }
            JsonObject view = topic.deepCopy();
            view.add("subTopicList", subTopics);
            topics.add(view);
        }
        return topics;
    }

    private JsonObject saveCustomTopic(ApiRequest request) {
        long userId = request.lng("userId");
        String topicName = request.str("topicName").trim();
        if (mStore.user(userId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        if (topicName.isEmpty()) return Reply.fail(Reply.BAD_REQUEST, "Please enter a topic name");
        long id = request.lng("id");
        JsonObject same = mStore.table("topics").first(t -> (Json.lng(t, "userId") == 0 || Json.lng(t, "userId") == userId)
                && Json.str(t, "topicName").equalsIgnoreCase(topicName) && Json.lng(t, "id") != id);
        if (same != null) return Reply.fail(Reply.CONFLICT, "A topic named " + topicName + " already exists");
        JsonObject topic;
        if (id > 0) {
            topic = mStore.table("topics").get(id);
            if (topic == null || Json.lng(topic, "userId") != userId) return Reply.fail(Reply.NOT_FOUND, "Topic not found");
            topic.addProperty("topicName", topicName);
        } else {
            topic = Json.of("topicName", topicName, "userId", userId);
            Json.putFlag(topic, "customize", true);
            mStore.table("topics").insert(topic);
        }
        return Reply.ok("Topic saved", Json.of("id", Json.lng(topic, "id"), "topicName", topicName));
    }

    private JsonObject saveCustomSubTopic(ApiRequest request) {
        long userId = request.lng("userId");
        long parentId = request.lng("parentId");
        String subTopicName = request.str("subTopicName").trim();
        if (mStore.user(userId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        if (subTopicName.isEmpty()) return Reply.fail(Reply.BAD_REQUEST, "Please enter a sub-topic name");
        long id = request.lng("id");
        JsonObject subTopic;
        if (id > 0) {
            subTopic = mStore.table("subTopics").get(id);
            if (subTopic == null || Json.lng(subTopic, "userId") != userId) return Reply.fail(Reply.NOT_FOUND, "Sub-topic not found");
            parentId = Json.lng(subTopic, "parentId");
        } else {
            subTopic = null;
        }
        JsonObject parent = mStore.table("topics").get(parentId);
        if (parent == null) return Reply.fail(Reply.NOT_FOUND, "Topic not found");
        long topicId = parentId;
        JsonObject same = mStore.table("subTopics").first(s -> Json.lng(s, "parentId") == topicId
                && (Json.lng(s, "userId") == 0 || Json.lng(s, "userId") == userId)
                && Json.str(s, "subTopicName").equalsIgnoreCase(subTopicName) && Json.lng(s, "id") != id);
        if (same != null) return Reply.fail(Reply.CONFLICT, "A sub-topic named " + subTopicName + " already exists");
        if (subTopic == null) {
            subTopic = mStore.table("subTopics").insert(Json.of("subTopicName", subTopicName, "parentId", parentId, "userId", userId));
        } else {
            subTopic.addProperty("subTopicName", subTopicName);
        }
        return Reply.ok("Sub-topic saved", Json.of("id", Json.lng(subTopic, "id"), "subTopicName", subTopicName, "parentId", parentId));
    }

    private JsonObject deleteCustomTopic(ApiRequest request) {
        long id = request.lng("id");
        JsonObject topic = mStore.table("topics").get(id);
        if (topic == null || Json.lng(topic, "userId") == 0) return Reply.fail(Reply.NOT_FOUND, "Only your own topics can be deleted");
        mStore.table("topics").remove(id);
        mStore.table("subTopics").removeWhere(s -> Json.lng(s, "parentId") == id);
        return Reply.ok("Topic deleted");
    }

    private JsonObject deleteCustomSubTopic(ApiRequest request) {
        long id = request.lng("id");
        JsonObject subTopic = mStore.table("subTopics").get(id);
        if (subTopic == null || Json.lng(subTopic, "userId") == 0) return Reply.fail(Reply.NOT_FOUND, "Only your own sub-topics can be deleted");
        mStore.table("subTopics").remove(id);
        return Reply.ok("Sub-topic deleted");
    }

    // ---- scheduler ----

    private static final String[] SCHEDULER_KEYS = {"userId", "instrumentId", "topicId", "subTopicId", "keyId", "songTitle", "endDate"};

    private JsonObject saveScheduler(ApiRequest request) {
        long userId = request.lng("userId");
        if (mStore.user(userId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        boolean anyDay = false;
        for (String day : AccountEndpoints.WEEK_DAYS) anyDay |= request.bool("practiceOn" + day);
        if (!anyDay) return Reply.fail(Reply.BAD_REQUEST, "Please choose at least one day");
        long schedulerId = request.lng("userTopicSchedulerId");
        JsonObject scheduler;
        if (schedulerId > 0) {
            scheduler = mStore.table("schedulers").get(schedulerId);
            if (scheduler == null || Json.lng(scheduler, "userId") != userId) return Reply.fail(Reply.NOT_FOUND, "Schedule not found");
        } else {
            scheduler = mStore.table("schedulers").insert(new JsonObject());
        }
        for (String key : SCHEDULER_KEYS) {
            if (key.equals("songTitle") || key.equals("endDate")) scheduler.addProperty(key, request.str(key));
            else scheduler.addProperty(key, request.lng(key));
        }
        for (String day : AccountEndpoints.WEEK_DAYS) {
            scheduler.addProperty("practiceOn" + day, request.bool("practiceOn" + day));
            scheduler.addProperty("practiceTimeOn" + day, request.lng("practiceTimeOn" + day));
        }
        return Reply.ok("Practice schedule saved", schedulerView(scheduler, 0));
    }

    private JsonObject schedulerView(JsonObject scheduler, long utcOffset) {
        JsonObject view = scheduler.deepCopy();
        long userId = Json.lng(scheduler, "userId");
        view.addProperty("instrumentName", mStore.instrumentName(Json.lng(scheduler, "instrumentId")));
        view.addProperty("topicName", mStore.topicName(Json.lng(scheduler, "topicId")));
        view.addProperty("subTopicName", mStore.subTopicName(Json.lng(scheduler, "subTopicId")));
        view.addProperty("keyName", mStore.keyName(Json.lng(scheduler, "keyId")));
        view.addProperty("instrumentCount", mStore.userInstruments(userId).size());
        view.addProperty("utcOffset", utcOffset);
        return view;
    }

    /**
     * The user's schedules due today (their day is on, the end date not passed) and not yet marked
     * done today. responsePkt is the array itself.
     */
    private JsonObject getTodaysSchedule(ApiRequest request) {
        long userId = request.lng("userId");
        if (mStore.user(userId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        LocalDate today = mProgress.today(userId, request);
        String weekDay = AccountEndpoints.WEEK_DAYS[today.getDayOfWeek().getValue() % 7];
        String todayText = Dates.serverDate(today);
        JsonArray due = new JsonArray();
        for (JsonObject scheduler : mStore.table("schedulers").where(s -> Json.lng(s, "userId") == userId)) {
            if (!Json.bool(scheduler, "practiceOn" + weekDay)) continue;
            LocalDate endDate = Dates.parseDate(Json.str(scheduler, "endDate"));
            if (endDate != null && today.isAfter(endDate)) continue;
            long schedulerId = Json.lng(scheduler, "userTopicSchedulerId");
            boolean done = mStore.table("schedulerDone").first(d -> Json.lng(d, "userTopicSchedulerId") == schedulerId
                    && todayText.equals(Json.str(d, "date"))) != null;
            if (!done) due.add(schedulerView(scheduler, request.lng("utcOffset")));
        }
        return Reply.ok(due.size() == 0 ? "Nothing scheduled for today" : "Today's practice", due);
    }

    private JsonObject deleteScheduler(ApiRequest request) {
        long schedulerId = request.lng("userTopicSchedulerId");
        if (mStore.table("schedulers").remove(schedulerId) == null) return Reply.fail(Reply.NOT_FOUND, "Schedule not found");
        mStore.table("schedulerDone").removeWhere(d -> Json.lng(d, "userTopicSchedulerId") == schedulerId);
        return Reply.ok("Practice schedule deleted");
    }

    private JsonObject setScheduleDone(ApiRequest request) {
        long schedulerId = request.lng("userTopicSchedulerId");
        JsonObject scheduler = mStore.table("schedulers").get(schedulerId);
        if (scheduler == null) return Reply.fail(Reply.NOT_FOUND, "Schedule not found");
        String today = Dates.serverDate(mProgress.today(Json.lng(scheduler, "userId"), request));
        if (mStore.table("schedulerDone").first(d -> Json.lng(d, "userTopicSchedulerId") == schedulerId
                && today.equals(Json.str(d, "date"))) == null) {
            mStore.table("schedulerDone").insert(Json.of("userTopicSchedulerId", schedulerId, "date", today));
        }
        return Reply.ok("Today's scheduled practice is done");
    }

    // ---- practice sessions ----

    private static final String[] PRACTICE_TEXT_KEYS = {"songTitle", "timeSignature", "outcomeObservation", "tag",
            "reminderDate", "notifyUsersList"};
    private static final String[] PRACTICE_NUMBER_KEYS = {"instrumentId", "topicId", "subTopicId", "keyId", "BPM",
            "practiceTime", "studentStageId", "utcOffset"};

    /**
     * Multipart: the fields of TrackPracticeTimeRequestModel as text parts and, when recorded, the
     * recording as the file part "fileName".
     */
    private JsonObject savePractice(ApiRequest request) {
        long userId = request.lng("userId");
        JsonObject user = mStore.user(userId);
        if (user == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        if (request.lng("practiceTime") <= 0) return Reply.fail(Reply.BAD_REQUEST, "The practice time is missing");
        JsonObject practice = Json.of("userId", userId);
        for (String key : PRACTICE_TEXT_KEYS) practice.addProperty(key, request.str(key));
        for (String key : PRACTICE_NUMBER_KEYS) practice.addProperty(key, request.lng(key));
        LocalDateTime practiceDate = Dates.parse(request.str("practiceDate"));
        if (practiceDate == null) practiceDate = Dates.localNow(request.lng("utcOffset"));
        practice.addProperty("practiceDate", Dates.server(practiceDate));
        practice.addProperty("teacherComment", "");
        practice.addProperty("createdOn", Dates.server(Dates.utcNow()));
        MultipartParser.Part recording = request.file("fileName");
        if (recording != null && recording.getData().length > 0) {
            JsonObject file = mStore.saveFile(userId, recording.getFileName(), recording.getContentType(), recording.getData());
            practice.addProperty("fileId", Json.lng(file, "fileId"));
            practice.addProperty("recordedFile", Json.str(file, "url"));
        } else {
            practice.addProperty("recordedFile", "No Recording");
        }
        mStore.table("practices").insert(practice);
        return Reply.ok("Practice saved successfully", mStore.journalEntry(practice));
    }

    private List<JsonObject> findPractices(ApiRequest request, boolean byTag) {
        long userId = request.lng("userId");
        long instrumentId = request.lng("instrumentId");
        long topicId = request.lng("topicId");
        long subTopicId = request.lng("subTopicId");
        long keyId = request.lng("keyId");
        String songTitle = request.str("songTitle").trim();
        String tag = request.str("tag").trim();
        List<JsonObject> found = mStore.table("practices").where(p -> Json.lng(p, "userId") == userId
                && (instrumentId <= 0 || Json.lng(p, "instrumentId") == instrumentId)
                && (topicId <= 0 || Json.lng(p, "topicId") == topicId)
                && (subTopicId <= 0 || Json.lng(p, "subTopicId") == subTopicId)
                && (keyId <= 0 || Json.lng(p, "keyId") == keyId)
                && (songTitle.isEmpty() || Json.str(p, "songTitle").equalsIgnoreCase(songTitle))
                && (!byTag || tag.isEmpty() || Json.str(p, "tag").equalsIgnoreCase(tag)));
        found.sort((a, b) -> Json.str(b, "practiceDate").compareTo(Json.str(a, "practiceDate")));
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject practice : found) entries.add(mStore.journalEntry(practice));
        return entries;
    }

    private JsonObject getPracticeByTag(ApiRequest request) {
        List<JsonObject> entries = findPractices(request, true);
        return Reply.list(entries.isEmpty() ? "No practice found" : entries.size() + " practices found", entries);
    }

    private JsonObject getLastPracticeByTopic(ApiRequest request) {
        List<JsonObject> entries = findPractices(request, false);
        if (entries.size() > 1) entries = entries.subList(0, 1);
        return Reply.list(entries.isEmpty() ? "No practice found" : "Last practice", entries);
    }

    /**
     * filterPeriod daily: the day of toDate; weekly: the seven days ending on toDate; monthly: the
     * month of toDate.
     */
    private JsonObject getPracticeJournal(ApiRequest request) {
        long userId = request.lng("userId");
        if (mStore.user(userId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        LocalDate date = Dates.parseDate(request.str("toDate"));
        if (date == null) date = mProgress.today(userId, request);
        String period = request.str("filterPeriod").toLowerCase();
        LocalDate first = date;
        LocalDate last = date;
        if (period.startsWith("week")) {
            first = date.minusDays(6);
        } else if (period.startsWith("month")) {
            first = date.withDayOfMonth(1);
            last = YearMonth.from(date).atEndOfMonth();
        }
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject practice : mProgress.practices(userId, first, last)) entries.add(mStore.journalEntry(practice));
        return Reply.list(entries.isEmpty() ? "No practice in this period" : "Practice journal", entries);
    }

    private JsonObject editObservation(ApiRequest request) {
        JsonObject practice = mStore.table("practices").get(request.lng("practiceId"));
        if (practice == null || Json.lng(practice, "userId") != request.lng("userId")) {
            return Reply.fail(Reply.NOT_FOUND, "Practice not found");
        }
        practice.addProperty("outcomeObservation", request.str("outcomeObservation"));
        return Reply.ok("Observation updated", mStore.journalEntry(practice));
    }

    private JsonObject sendFeedbackForPractice(ApiRequest request) {
        JsonObject practice = mStore.table("practices").get(request.lng("trackPracticeTimeId"));
        if (practice == null) return Reply.fail(Reply.NOT_FOUND, "Practice not found");
        String comment = request.str("comment").trim();
        if (comment.isEmpty()) return Reply.fail(Reply.BAD_REQUEST, "Please write a comment");
        practice.addProperty("teacherComment", comment);
        return Reply.ok("Comment sent to " + mStore.userName(Json.lng(practice, "userId")));
    }

    private JsonObject getTeacherComment(ApiRequest request) {
        JsonObject practice = mStore.table("practices").get(request.lng("practiceId"));
        if (practice == null) return Reply.fail(Reply.NOT_FOUND, "Practice not found");
        return Reply.ok("Teacher comment", Json.of("teacherComment", Json.str(practice, "teacherComment")));
    }

    // ---- achievements ----

    /**
     * Monday to Sunday of the user's current week: per day the goal and the seconds practised per
     * instrument.
     */
    private JsonObject getUserPracticeAchievements(ApiRequest request) {
        long userId = request.lng("userId");
        if (mStore.user(userId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        LocalDate monday = Dates.mondayOf(mProgress.today(userId, request));
        JsonObject pkt = new JsonObject();
        pkt.add("Achievements", mProgress.weekAchievements(userId, monday));
        return Reply.ok("Weekly achievements", pkt);
    }

    /**
     * Bronze medal: a goal day whose goal was met. Green ribbon: a finished week (Monday to Sunday)
     * in which every goal day was met. Gold certificate: a finished month in which every goal day
     * was met.
     */
    private JsonObject getMedalsDetail(ApiRequest request) {
        long userId = request.lng("userId") != 0 ? request.lng("userId") : request.lng("id");
        if (mStore.user(userId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        JsonObject goal = mProgress.goalOf(userId);
        LocalDate today = mProgress.today(userId, request);
        Map<LocalDate, Long> practised = mProgress.secondsByDay(userId);
        LocalDate first = goal == null ? today : Progress.goalStart(goal);
        if (first == null || first.isAfter(today)) first = today;
        int bronze = 0;
        int ribbons = 0;
        int certificates = 0;
        boolean weekMet = true;
        boolean weekHasGoal = false;
        boolean monthMet = true;
        boolean monthHasGoal = false;
        for (LocalDate day = first; !day.isAfter(today); day = day.plusDays(1)) {
            long goalSeconds = mProgress.goalSeconds(goal, day);
            if (goalSeconds > 0) {
                boolean met = practised.getOrDefault(day, 0L) >= goalSeconds;
                if (met) bronze++;
                weekMet &= met;
                monthMet &= met;
                weekHasGoal = true;
                monthHasGoal = true;
            }
            boolean weekEnds = day.getDayOfWeek().getValue() == 7;
            if (weekEnds && day.isBefore(today)) {
                if (weekHasGoal && weekMet) ribbons++;
            }
            if (weekEnds) {
                weekMet = true;
                weekHasGoal = false;
            }
            boolean monthEnds = day.equals(YearMonth.from(day).atEndOfMonth());
            if (monthEnds && day.isBefore(today)) {
                if (monthHasGoal && monthMet) certificates++;
            }
            if (monthEnds) {
                monthMet = true;
                monthHasGoal = false;
            }
        }
        String message = "You have earned " + bronze + " bronze medals, " + ribbons + " green ribbons and "
                + certificates + " gold certificates";
        JsonObject pkt = Json.of("userId", userId, "bronzeCount", bronze, "greenRibbon", ribbons,
                "goldCertificate", certificates, "message", message, "notification", false);
        return Reply.ok(message, pkt);
    }
}
