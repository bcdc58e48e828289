/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * Teaching with stages: assigning a teacher's stages to linked students (one by one, by class,
 * or to a new student), class groups, a student submitting a sub-stage and the teacher reviewing
 * and grading it, the lesson hub charts and rankings, the staging rule, and a student's own
 * lessons. An assignment row (studentStages) is {studentStageId, studentId, teacherId,
 * instrumentId, stageId, classId, comment, assignDate, submitted, submittedDate, approved,
 * approvedDate, reviewComment}.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class LessonEndpoints {

    private final MemoryStore mStore;
    private final StageEndpoints mStages;
    private final Progress mProgress;

    LessonEndpoints(MemoryStore store, StageEndpoints stages) {
        mStore = store;
        mStages = stages;
        mProgress = new Progress(store);
    }

    void register(Map<String, BackendServer.Endpoint> routes) {
        routes.put("GET getStudentListForAssignStage", this::getStudentListForAssignStage);
        routes.put("GET getUnassignedStagesForStudent", this::getUnassignedStagesForStudent);
        routes.put("GET getClassesList", this::getClassesList);
        routes.put("GET getUnassignedStagesForClass", this::getUnassignedStagesForClass);
        routes.put("GET getNewStudentStagesList", this::getNewStudentStagesList);
        routes.put("POST assignStage", this::assignStage);
        routes.put("POST saveNewStudentAndAssignStage", this::saveNewStudentAndAssignStage);
        routes.put("GET getClassesStudentList", this::getClassesStudentList);
        routes.put("POST assignClass", this::assignClass);
        routes.put("POST addClass", this::addClass);
        routes.put("POST editTeacherClassName", this::editClass);
        routes.put("POST deleteTeacherClass", this::deleteClass);
        routes.put("POST submitSubStageByStudent", this::submitSubStage);
        routes.put("GET getStudentsToReview", this::getStudentsToReview);
        routes.put("GET subStageReview", this::subStageReview);
        routes.put("GET getSubStagePracticeJournal", this::getSubStagePracticeJournal);
        routes.put("POST saveSubStageReview", this::saveSubStageReview);
        routes.put("GET getStudentGrade", this::getStudentGrade);
        routes.put("POST saveStudentGrade", this::saveStudentGrade);
        routes.put("POST setStagingRule", this::setStagingRule);
        routes.put("POST getLessonHubDetails", this::getLessonHubDetails);
        routes.put("POST getLessonHubFilteredDetails", this::getLessonHubFilteredDetails);
        routes.put("POST getStudentRankingDetails", this::getStudentRankingDetails);
        routes.put("POST getMyLessonDetails", this::getMyLessonDetails);
    }

    // ---- lookups ----

    /**
     * The teacher's linked students who have the instrument (any instrument when 0).
     */
    private List<JsonObject> linkedStudents(long teacherId, long instrumentId) {
        List<JsonObject> students = new ArrayList<>();
        for (long id : mStore.linkedUserIds(teacherId)) {
            JsonObject user = mStore.user(id);
            if (user != null && "S".equals(Json.str(user, "userType"))
                    && (instrumentId <= 0 || mStore.hasInstrument(id, instrumentId))) {
                students.add(user);
            }
        }
        return students;
    }

    private List<JsonObject> assignments(long teacherId, long instrumentId) {
        return mStore.table("studentStages").where(a -> Json.lng(a, "teacherId") == teacherId
                && (instrumentId <= 0 || Json.lng(a, "instrumentId") == instrumentId));
    }

    private JsonObject stageOf(JsonObject assignment) {
        return mStore.table("stages").get(Json.lng(assignment, "stageId"));
    }

    private boolean isAssigned(long studentId, long stageId) {
        return mStore.table("studentStages").first(a -> Json.lng(a, "studentId") == studentId
                && Json.lng(a, "stageId") == stageId) != null;
    }

    /**
     * The student's newest assignment from the teacher on the instrument that is not approved yet,
     * else the newest one; null when there is none.
     */
    private JsonObject currentAssignment(long studentId, long teacherId, long instrumentId) {
        JsonObject newest = null;
        JsonObject open = null;
        for (JsonObject a : mStore.table("studentStages").where(a -> Json.lng(a, "studentId") == studentId
                && (teacherId <= 0 || Json.lng(a, "teacherId") == teacherId)
                && (instrumentId <= 0 || Json.lng(a, "instrumentId") == instrumentId))) {
            newest = a;
            if (!Json.flag(a, "approved")) open = a;
        }
        return open != null ? open : newest;
    }

    /**
     * Practice time the stage recommends, in seconds: days × daily practice time (minutes).
     */
    private static long recommendedSeconds(JsonObject stage) {
        return stage == null ? 0 : Json.lng(stage, "days") * Json.lng(stage, "dailyPracticeTime") * 60;
    }

    private long practisedOn(JsonObject assignment) {
        long studentStageId = Json.lng(assignment, "studentStageId");
        long total = 0;
        for (JsonObject p : mStore.table("practices").where(p -> Json.lng(p, "studentStageId") == studentStageId)) {
            total += Json.lng(p, "practiceTime");
        }
        return total;
    }

    private int lastGrade(long teacherId, long studentId) {
        List<JsonObject> grades = mStore.table("grades").where(g -> Json.lng(g, "teacherId") == teacherId
                && Json.lng(g, "studentId") == studentId);
        return grades.isEmpty() ? 0 : (int) Json.parseLong(Json.str(grades.get(grades.size() - 1), "grade").replace("%", ""));
    }

    private List<JsonObject> classesOf(long teacherId, long instrumentId) {
        return mStore.table("classes").where(c -> Json.lng(c, "teacherId") == teacherId
                && (instrumentId <= 0 || Json.lng(c, "instrumentId") == instrumentId));
    }

    private static List<Long> members(JsonObject schoolClass) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement id : Json.array(schoolClass, "studentIds")) ids.add(id.getAsLong());
        return ids;
    }

    // ---- assigning stages ----

    private JsonObject getStudentListForAssignStage(ApiRequest request) {
        JsonArray list = new JsonArray();
        for (JsonObject student : linkedStudents(request.lng("teacherId"), request.lng("instrumentId"))) {
            list.add(Json.of("id", Json.lng(student, "id"), "name", Json.str(student, "name"),
                    "studentId", Json.lng(student, "id"), "studentName", Json.str(student, "name")));
        }
        JsonObject pkt = new JsonObject();
        pkt.add("studentList", list);
        return Reply.ok(list.size() == 0 ? "No linked student plays this instrument" : "Students", pkt);
    }

    private JsonObject stageListReply(List<JsonObject> stages) {
        JsonObject pkt = new JsonObject();
        pkt.add("stageList", StageEndpoints.stageList(stages));
        return Reply.ok(stages.isEmpty() ? "No stage left to assign" : "Stages", pkt);
    }

    private JsonObject getUnassignedStagesForStudent(ApiRequest request) {
        long studentId = request.lng("studentId");
        List<JsonObject> stages = mStages.stagesOf(request.lng("teacherId"), request.lng("instrumentId"));
        stages.removeIf(s -> isAssigned(studentId, Json.lng(s, "stageId")));
        return stageListReply(stages);
    }

    private JsonObject getClassesList(ApiRequest request) {
        JsonArray list = new JsonArray();
        for (JsonObject schoolClass : classesOf(request.lng("teacherId"), request.lng("instrumentId"))) {
            list.add(Json.pick(schoolClass, "classId", "className"));
        }
        JsonObject pkt = new JsonObject();
        pkt.add("classList", list);
        return Reply.ok(list.size() == 0 ? "No class yet" : "Classes", pkt);
    }

    /**
     * Stages that at least one member of the class does not have yet (all stages for an empty class).
     */
    private JsonObject getUnassignedStagesForClass(ApiRequest request) {
        JsonObject schoolClass = mStore.table("classes").get(request.lng("classId"));
        if (schoolClass == null) return Reply.fail(Reply.NOT_FOUND, "Class not found");
        List<Long> members = members(schoolClass);
        List<JsonObject> stages = mStages.stagesOf(request.lng("teacherId"), request.lng("instrumentId"));
        stages.removeIf(s -> !members.isEmpty() && members.stream().allMatch(id -> isAssigned(id, Json.lng(s, "stageId"))));
        return stageListReply(stages);
    }

    private JsonObject getNewStudentStagesList(ApiRequest request) {
        return stageListReply(mStages.stagesOf(request.lng("teacherId"), request.lng("instrumentId")));
    }

    private JsonObject assign(long studentId, JsonObject stage, long classId, String comment) {
        return mStore.table("studentStages").insert(Json.of("studentId", studentId,
                "teacherId", Json.lng(stage, "teacherId"), "instrumentId", Json.lng(stage, "instrumentId"),
                "stageId", Json.lng(stage, "stageId"), "classId", classId, "comment", comment,
                "assignDate", Dates.server(Dates.utcNow()), "submittedDate", "", "approvedDate", "",
                "reviewComment", "", "isSubmitted", false, "submitted", false, "isApproved", false, "approved", false));
    }

    /**
     * Assigns the stage to the student, or to every member of the class when classId is set.
     */
    private JsonObject assignStage(ApiRequest request) {
        long teacherId = request.lng("teacherId");
        JsonObject stage = mStore.table("stages").get(request.lng("stageId"));
        if (stage == null || Json.lng(stage, "teacherId") != teacherId) return Reply.fail(Reply.NOT_FOUND, "Stage not found");
        long classId = request.lng("classId");
        List<Long> targets = new ArrayList<>();
        if (classId > 0) {
            JsonObject schoolClass = mStore.table("classes").get(classId);
            if (schoolClass == null) return Reply.fail(Reply.NOT_FOUND, "Class not found");
            targets.addAll(members(schoolClass));
        } else {
            targets.add(request.lng("studentId"));
        }
        Set<Long> linked = mStore.linkedUserIds(teacherId);
        int assigned = 0;
        for (long studentId : targets) {
            if (!linked.contains(studentId) || isAssigned(studentId, Json.lng(stage, "stageId"))) continue;
            assign(studentId, stage, classId, request.str("comment"));
            assigned++;
        }
        if (assigned == 0) return Reply.fail(Reply.CONFLICT, "The stage is already assigned or no linked student was chosen");
        return Reply.ok(assigned == 1 ? "Stage assigned" : "Stage assigned to " + assigned + " students");
    }

    /**
     * Creates the student's account (linked to the teacher, with the instrument), assigns the stage
     * and mails the student a link to choose a password.
     */
    private JsonObject saveNewStudentAndAssignStage(ApiRequest request) {
        long teacherId = request.lng("teacherId");
        JsonObject teacher = mStore.user(teacherId);
        JsonObject stage = mStore.table("stages").get(request.lng("stageId"));
        if (teacher == null || stage == null || Json.lng(stage, "teacherId") != teacherId) {
            return Reply.fail(Reply.NOT_FOUND, "Stage not found");
        }
        String email = request.str("studentEmail").trim();
        if (email.isEmpty()) return Reply.fail(Reply.BAD_REQUEST, "Please enter the student's email");
        if (mStore.userByEmail(email) != null) {
            return Reply.fail(Reply.CONFLICT, email + " is already registered, send a connect request instead");
        }
        JsonObject student = AccountEndpoints.newUser(mStore, request.str("studentFname").trim(), request.str("studentLname").trim(), email);
        student.addProperty("userType", "S");
        long studentId = Json.lng(student, "id");
        long instrumentId = Json.lng(stage, "instrumentId");
        JsonObject instrument = mStore.table("instruments").get(instrumentId);
        JsonObject row = Json.of("userId", studentId, "instrumentId", instrumentId,
                "name", Json.str(instrument, "name"), "otherValue", Json.str(instrument, "otherValue"));
        Json.putFlag(row, "teaching", false);
        mStore.table("userInstruments").insert(row);
        mStore.table("contacts").insert(Json.of("userId", teacherId, "invitedUserId", studentId,
                "requestStatus", "Accepted", "createdOn", Dates.server(Dates.utcNow())));
        assign(studentId, stage, 0, request.str("comment"));
        mStore.sendMail(email, Json.str(teacher, "name") + " has added you as a student",
                "Hello " + Json.str(student, "name") + ",\n" + Json.str(teacher, "name")
                        + " has assigned you a stage. Open this link on your device to choose your password:\n"
                        + AccountEndpoints.newPasswordLink(mStore, student));
        return Reply.ok("Student added and stage assigned, an invitation was mailed to " + email);
    }

    // ---- classes ----

    /**
     * A student as the app's StudentList reads it.
     */
    private JsonObject studentItem(JsonObject student, long teacherId, long instrumentId, long classId) {
        long studentId = Json.lng(student, "id");
        JsonObject current = currentAssignment(studentId, teacherId, instrumentId);
        JsonObject stage = current == null ? null : stageOf(current);
        return Json.of("studentId", studentId, "studentName", Json.str(student, "name"), "instrumentId", instrumentId,
                "instrumentName", mStore.instrumentName(instrumentId), "rating", lastGrade(teacherId, studentId),
                "ratingType", "%", "stage", stage == null ? 0 : Json.lng(stage, "stage"),
                "subStage", stage == null ? 0 : Json.lng(stage, "subStage"), "userImage", "",
                "isAssign", classId > 0, "classId", classId);
    }

    private JsonObject classesAndStudents(long teacherId, long instrumentId) {
        JsonArray classList = new JsonArray();
        Set<Long> inClass = new LinkedHashSet<>();
        for (JsonObject schoolClass : classesOf(teacherId, instrumentId)) {
            JsonArray students = new JsonArray();
            for (long studentId : members(schoolClass)) {
                JsonObject student = mStore.user(studentId);
                if (student == null) continue;
                inClass.add(studentId);
                students.add(studentItem(student, teacherId, instrumentId, Json.lng(schoolClass, "classId")));
            }
            JsonObject item = Json.pick(schoolClass, "classId", "className", "instrumentId", "teacherId");
            item.add("studentList", students);
            classList.add(item);
        }
        JsonArray unassigned = new JsonArray();
        for (JsonObject student : linkedStudents(teacherId, instrumentId)) {
            if (!inClass.contains(Json.lng(student, "id"))) unassigned.add(studentItem(student, teacherId, instrumentId, 0));
        }
        return Json.of("classList", classList, "unassignStudentList", unassigned);
    }

    private JsonObject getClassesStudentList(ApiRequest request) {
        return Reply.ok("Classes and students", classesAndStudents(request.lng("teacherId"), request.lng("instrumentId")));
    }

    /**
     * The class screen's check boxes, applied to the chosen class: a checked student from the
     * unassigned group (classId 0) joins it, leaving the teacher's other classes for the
     * instrument; an unchecked student of a class (classId set) leaves that class. The others stay
     * where they are.
     */
    private JsonObject assignClass(ApiRequest request) {
        JsonObject schoolClass = mStore.table("classes").get(request.lng("classId"));
        if (schoolClass == null) return Reply.fail(Reply.NOT_FOUND, "Please choose a class");
        long teacherId = Json.lng(schoolClass, "teacherId");
        long instrumentId = Json.lng(schoolClass, "instrumentId");
        for (JsonElement element : Json.array(request.body(), "studentList")) {
            if (!element.isJsonObject()) continue;
            JsonObject item = element.getAsJsonObject();
            long studentId = Json.lng(item, "studentId");
            long fromClassId = Json.lng(item, "classId");
            boolean checked = Json.bool(item, "isAssign");
            if (checked == fromClassId > 0) continue;
            for (JsonObject other : classesOf(teacherId, instrumentId)) {
                List<Long> ids = members(other);
                if (checked || Json.lng(other, "classId") == fromClassId) ids.remove(studentId);
                if (checked && other == schoolClass) ids.add(studentId);
                other.add("studentIds", Json.longArray(ids));
            }
        }
        return Reply.ok("Class updated", classesAndStudents(teacherId, instrumentId));
    }

    private boolean classNameTaken(long teacherId, long instrumentId, String className, long classId) {
        return mStore.table("classes").first(c -> Json.lng(c, "teacherId") == teacherId
                && Json.lng(c, "instrumentId") == instrumentId && Json.lng(c, "classId") != classId
                && Json.str(c, "className").equalsIgnoreCase(className)) != null;
    }

    private JsonObject addClass(ApiRequest request) {
        long teacherId = request.lng("teacherId");
        long instrumentId = request.lng("instrumentId");
        String className = request.str("className").trim();
        if (mStore.user(teacherId) == null) return Reply.fail(Reply.NOT_FOUND, "Teacher not found");
        if (className.isEmpty()) return Reply.fail(Reply.BAD_REQUEST, "Please enter a class name");
        if (classNameTaken(teacherId, instrumentId, className, 0)) return Reply.fail(Reply.CONFLICT, "A class named " + className + " already exists");
        JsonObject schoolClass = mStore.table("classes").insert(Json.of("teacherId", teacherId, "instrumentId", instrumentId,
                "className", className, "studentIds", new JsonArray()));
        return Reply.ok("Class created", Json.pick(schoolClass, "classId", "className"));
    }

    private JsonObject editClass(ApiRequest request) {
        JsonObject schoolClass = mStore.table("classes").get(request.lng("classId"));
        String className = request.str("className").trim();
        if (schoolClass == null) return Reply.fail(Reply.NOT_FOUND, "Class not found");
        if (className.isEmpty()) return Reply.fail(Reply.BAD_REQUEST, "Please enter a class name");
        if (classNameTaken(Json.lng(schoolClass, "teacherId"), Json.lng(schoolClass, "instrumentId"), className,
                Json.lng(schoolClass, "classId"))) {
            return Reply.fail(Reply.CONFLICT, "A class named " + className + " already exists");
        }
        schoolClass.addProperty("className", className);
        return Reply.ok("Class renamed", Json.pick(schoolClass, "classId", "className"));
    }

    private JsonObject deleteClass(ApiRequest request) {
        if (mStore.table("classes").remove(request.lng("classId")) == null) return Reply.fail(Reply.NOT_FOUND, "Class not found");
        return Reply.ok("Class deleted");
    }

    // ---- submit, review and grade ----

    private JsonObject submitSubStage(ApiRequest request) {
        long studentId = request.lng("studentId");
        JsonObject assignment = mStore.table("studentStages").get(request.lng("studentStageId"));
        if (assignment == null || Json.lng(assignment, "studentId") != studentId) return Reply.fail(Reply.NOT_FOUND, "Stage not found");
        if (Json.flag(assignment, "approved")) return Reply.fail(Reply.CONFLICT, "This sub-stage is already approved");
        if (Json.flag(assignment, "submitted")) return Reply.fail(Reply.CONFLICT, "This sub-stage is already waiting for review");
        Json.putFlag(assignment, "submitted", true);
        assignment.addProperty("submittedDate", Dates.server(Dates.utcNow()));
        return Reply.ok("Sub-stage submitted to " + mStore.userName(Json.lng(assignment, "teacherId")) + " for review");
    }

    private JsonObject getStudentsToReview(ApiRequest request) {
        JsonArray list = new JsonArray();
        for (JsonObject assignment : assignments(request.lng("teacherId"), request.lng("instrumentId"))) {
            if (!Json.flag(assignment, "submitted") || Json.flag(assignment, "approved")) continue;
            JsonObject stage = stageOf(assignment);
            long studentId = Json.lng(assignment, "studentId");
            list.add(Json.of("studentName", mStore.userName(studentId), "userImage", "",
                    "stage", Json.lng(stage, "stage"), "subStage", Json.lng(stage, "subStage"),
                    "studentStageId", Json.lng(assignment, "studentStageId"), "studentId", studentId));
        }
        JsonObject pkt = new JsonObject();
        pkt.add("studentList", list);
        return Reply.ok(list.size() == 0 ? "No sub-stage is waiting for review" : list.size() + " sub-stages waiting for review", pkt);
    }

    private List<JsonObject> practicesOf(JsonObject assignment) {
        long studentStageId = Json.lng(assignment, "studentStageId");
        List<JsonObject> found = mStore.table("practices").where(p -> Json.lng(p, "studentStageId") == studentStageId
                && Json.lng(p, "userId") == Json.lng(assignment, "studentId"));
        found.sort((a, b) -> Json.str(b, "practiceDate").compareTo(Json.str(a, "practiceDate")));
        return found;
    }

    private JsonObject subStageReview(ApiRequest request) {
        JsonObject assignment = mStore.table("studentStages").get(request.lng("studentStageId"));
        if (assignment == null) return Reply.fail(Reply.NOT_FOUND, "Stage not found");
        JsonObject stage = stageOf(assignment);
        JsonArray list = new JsonArray();
        for (JsonObject practice : practicesOf(assignment)) list.add(mStore.journalEntry(practice));
        JsonObject pkt = Json.of("list", list, "stage", Json.lng(stage, "stage"), "subStage", Json.lng(stage, "subStage"),
                "days", Json.lng(stage, "days"), "dailyPracticeTime", Json.lng(stage, "dailyPracticeTime"),
                "submittedDate", Json.str(assignment, "submittedDate"), "lessionNote", Json.str(stage, "lessonNotes"),
                "studentStageId", Json.lng(assignment, "studentStageId"), "stageAssignDate", Json.str(assignment, "assignDate"),
                "instrumentId", Json.lng(stage, "instrumentId"), "instrumentName", mStore.instrumentName(Json.lng(stage, "instrumentId")),
                "stageId", Json.lng(stage, "stageId"), "studentId", Json.lng(assignment, "studentId"),
                "createdOn", Json.str(assignment, "assignDate"));
        pkt.add("topicList", mStages.stageTopics(Json.lng(stage, "stageId")));
        return Reply.ok("Sub-stage review", pkt);
    }

    /**
     * The assignment's practice sessions in the month of toDate (all of them when toDate is absent).
     */
    private JsonObject getSubStagePracticeJournal(ApiRequest request) {
        JsonObject assignment = mStore.table("studentStages").get(request.lng("studentStageId"));
        if (assignment == null || Json.lng(assignment, "studentId") != request.lng("studentId")) {
            return Reply.fail(Reply.NOT_FOUND, "Stage not found");
        }
        LocalDate date = Dates.parseDate(request.str("toDate"));
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject practice : practicesOf(assignment)) {
            LocalDate day = Progress.dayOf(practice);
            if (date == null || (day != null && YearMonth.from(day).equals(YearMonth.from(date)))) {
                entries.add(mStore.journalEntry(practice));
            }
        }
        return Reply.list(entries.isEmpty() ? "No practice in this month" : "Practice journal", entries);
    }

    private JsonObject saveSubStageReview(ApiRequest request) {
        JsonObject assignment = mStore.table("studentStages").get(request.lng("studentStageId"));
        if (assignment == null || Json.lng(assignment, "teacherId") != request.lng("teacherId")) {
            return Reply.fail(Reply.NOT_FOUND, "Stage not found");
        }
        if (!Json.flag(assignment, "submitted")) return Reply.fail(Reply.CONFLICT, "This sub-stage has not been submitted");
        assignment.addProperty("reviewComment", request.str("comment"));
        if (request.bool("subStageCompleted")) {
            Json.putFlag(assignment, "approved", true);
            assignment.addProperty("approvedDate", Dates.server(Dates.utcNow()));
            return Reply.ok("Sub-stage approved");
        }
        Json.putFlag(assignment, "submitted", false);
        return Reply.ok("Sub-stage sent back to the student");
    }

    private JsonObject getStudentGrade(ApiRequest request) {
        long teacherId = request.lng("teacherId");
        long studentId = request.lng("studentId");
        long studentStageId = request.lng("studentStageId");
        List<JsonObject> grades = mStore.table("grades").where(g -> Json.lng(g, "studentId") == studentId
                && (teacherId <= 0 || Json.lng(g, "teacherId") == teacherId)
                && (studentStageId <= 0 || Json.lng(g, "studentStageId") == studentStageId));
        List<JsonObject> list = new ArrayList<>();
        for (int i = grades.size() - 1; i >= 0; i--) {
            JsonObject grade = grades.get(i);
            list.add(Json.of("gradeDate", Json.str(grade, "gradeDate"), "grade", Json.str(grade, "grade"),
                    "topicName", mStore.topicName(Json.lng(grade, "topicId")),
                    "subTopicName", mStore.subTopicName(Json.lng(grade, "subTopicId")), "notes", Json.str(grade, "notes")));
        }
        return Reply.list(list.isEmpty() ? "No grade yet" : "Grades", list);
    }

    private JsonObject saveStudentGrade(ApiRequest request) {
        long teacherId = request.lng("teacherId");
        long studentId = request.lng("studentId");
        if (mStore.user(teacherId) == null || mStore.user(studentId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        String grade = request.str("grade").trim();
        if (grade.isEmpty()) return Reply.fail(Reply.BAD_REQUEST, "Please enter a grade");
        mStore.table("grades").insert(Json.of("teacherId", teacherId, "studentId", studentId, "grade", grade,
                "institute", request.str("institute"), "notes", request.str("notes"), "topicId", request.lng("topicId"),
                "subTopicId", request.lng("subTopicId"), "studentStageId", request.lng("studentStageId"),
                "gradeDate", Dates.journalDay(Dates.utcNow().toLocalDate())));
        return Reply.ok("Grade saved for " + mStore.userName(studentId));
    }

    // ---- staging rule, lesson hub, ranking ----

    private boolean stagingRuleEnabled(long teacherId, long instrumentId) {
        JsonObject rule = mStore.table("stagingRules").first(r -> Json.lng(r, "teacherId") == teacherId
                && Json.lng(r, "instrumentId") == instrumentId);
        return rule != null && Json.flag(rule, "stagingRuleEnabled");
    }

    private static long teacherIdOf(ApiRequest request) {
        return request.lng("teacherId") != 0 ? request.lng("teacherId") : request.lng("userId");
    }

    private JsonObject setStagingRule(ApiRequest request) {
        long teacherId = teacherIdOf(request);
        long instrumentId = request.lng("instrumentId");
        if (mStore.user(teacherId) == null) return Reply.fail(Reply.NOT_FOUND, "Teacher not found");
        JsonObject rule = mStore.table("stagingRules").first(r -> Json.lng(r, "teacherId") == teacherId
                && Json.lng(r, "instrumentId") == instrumentId);
        if (rule == null) rule = mStore.table("stagingRules").insert(Json.of("teacherId", teacherId, "instrumentId", instrumentId));
        boolean enabled = request.flag("stagingRuleEnabled");
        Json.putFlag(rule, "stagingRuleEnabled", enabled);
        return Reply.ok(enabled ? "Staging rule enabled" : "Staging rule disabled");
    }

    /**
     * The four lesson-hub pies and the bar chart over the teacher's assignments on the instrument,
     * optionally only for the given students and for assignments made from first to last.
     */
    private JsonObject hubCharts(long teacherId, long instrumentId, Set<Long> onlyStudents, LocalDate first, LocalDate last,
                                 boolean completedFilter, LocalDate today) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : assignments(teacherId, instrumentId)) {
            if (onlyStudents != null && !onlyStudents.contains(Json.lng(a, "studentId"))) continue;
            LocalDate assigned = Dates.parseDate(Json.str(a, "assignDate"));
            if (first != null && assigned != null && assigned.isBefore(first)) continue;
            if (last != null && assigned != null && assigned.isAfter(last)) continue;
            rows.add(a);
        }
        Set<Long> students = new LinkedHashSet<>();
        for (JsonObject a : rows) students.add(Json.lng(a, "studentId"));
        List<JsonObject> stages = mStages.stagesOf(teacherId, instrumentId);

        // Where each student is now: the stage of the current assignment.
        Map<Long, Integer> currentByStage = new TreeMap<>();
        Map<String, Integer> currentBySubStage = new LinkedHashMap<>();
        int completedStudents = 0;
        for (long studentId : students) {
            JsonObject current = currentAssignment(studentId, teacherId, instrumentId);
            JsonObject stage = current == null ? null : stageOf(current);
            if (stage == null) continue;
            currentByStage.merge(Json.lng(stage, "stage"), 1, Integer::sum);
            currentBySubStage.merge(Json.lng(stage, "stage") + "." + Json.lng(stage, "subStage"), 1, Integer::sum);
            if (Json.flag(current, "approved")) completedStudents++;
        }
        // Students who have every sub-stage of a stage approved.
        Map<Long, Integer> completedByStage = new TreeMap<>();
        Map<Long, List<Long>> subStageIds = new TreeMap<>();
        for (JsonObject stage : stages) {
            subStageIds.computeIfAbsent(Json.lng(stage, "stage"), k -> new ArrayList<>()).add(Json.lng(stage, "stageId"));
        }
        for (long studentId : students) {
            for (Map.Entry<Long, List<Long>> entry : subStageIds.entrySet()) {
                boolean all = entry.getValue().stream().allMatch(stageId -> rows.stream().anyMatch(a ->
                        Json.lng(a, "studentId") == studentId && Json.lng(a, "stageId") == stageId && Json.flag(a, "approved")));
                if (all) completedByStage.merge(entry.getKey(), 1, Integer::sum);
            }
        }
        JsonObject charts = new JsonObject();
        charts.add("firstPieChart", countPie(currentByStage, students.size()));
        charts.add("secondPieChart", countPie(completedByStage, students.size()));

        JsonArray pieData = new JsonArray();
        for (Map.Entry<Long, List<Long>> entry : subStageIds.entrySet()) {
            double daysSum = 0;
            int approvedCount = 0;
            double projectedSum = 0;
            for (long stageId : entry.getValue()) {
                projectedSum += Json.lng(mStore.table("stages").get(stageId), "days");
                for (JsonObject a : rows) {
                    if (Json.lng(a, "stageId") != stageId || !Json.flag(a, "approved")) continue;
                    LocalDateTime from = Dates.parse(Json.str(a, "assignDate"));
                    LocalDateTime to = Dates.parse(Json.str(a, "approvedDate"));
                    if (from == null || to == null) continue;
                    daysSum += ChronoUnit.MINUTES.between(from, to) / (24.0 * 60);
                    approvedCount++;
                }
            }
            pieData.add(Json.of("resultWithStage", "Stage " + entry.getKey(),
                    "avgDaysToComplete", approvedCount == 0 ? 0 : (float) (daysSum / approvedCount),
                    "avgProjectedDays", (float) (projectedSum / entry.getValue().size())));
        }
        charts.add("thirdPieChart", Json.of("isCompletedFilterApplied", completedFilter, "totalStudent", students.size(),
                "totalCompletedStudent", completedStudents, "pieDataList", pieData));

        long goalSum = 0;
        long achievedSum = 0;
        LocalDate monday = Dates.mondayOf(today);
        for (long studentId : students) {
            goalSum += mProgress.goalSeconds(studentId, monday, today);
            achievedSum += mProgress.practicedSeconds(studentId, monday, today);
        }
        int count = Math.max(1, students.size());
        charts.add("fourthPieChart", Json.of("avgGoal", goalSum / count, "avgAchieved", achievedSum / count));

        JsonArray bars = new JsonArray();
        for (Map.Entry<Long, List<Long>> entry : subStageIds.entrySet()) {
            JsonArray subStages = new JsonArray();
            for (long stageId : entry.getValue()) {
                long subStage = Json.lng(mStore.table("stages").get(stageId), "subStage");
                subStages.add(Json.of("subStage", subStage,
                        "totalStudent", currentBySubStage.getOrDefault(entry.getKey() + "." + subStage, 0)));
            }
            bars.add(Json.of("stage", entry.getKey(), "stageTotalStudent", currentByStage.getOrDefault(entry.getKey(), 0),
                    "subStages", subStages));
        }
        charts.add("lessonHubBarChart", bars);
        return charts;
    }

    private static JsonObject countPie(Map<Long, Integer> counts, int totalStudents) {
        List<String> labels = new ArrayList<>();
        for (Map.Entry<Long, Integer> entry : counts.entrySet()) labels.add("Stage " + entry.getKey() + " (" + entry.getValue() + ")");
        return Json.of("totalStudent", totalStudents, "studentCount", Json.stringArray(labels));
    }

    private JsonObject getLessonHubDetails(ApiRequest request) {
        long teacherId = teacherIdOf(request);
        long instrumentId = request.lng("instrumentId");
        if (mStore.user(teacherId) == null) return Reply.fail(Reply.NOT_FOUND, "Teacher not found");
        JsonObject pkt = hubCharts(teacherId, instrumentId, null, null, null, false, mProgress.today(teacherId, request));
        pkt.add("stages", StageEndpoints.stageList(mStages.stagesOf(teacherId, instrumentId)));
        JsonArray classes = new JsonArray();
        for (JsonObject schoolClass : classesOf(teacherId, instrumentId)) classes.add(Json.pick(schoolClass, "classId", "className"));
        pkt.add("classes", classes);
        pkt.addProperty("isStagingRuleEnabled", stagingRuleEnabled(teacherId, instrumentId));
        int pending = 0;
        for (JsonObject a : assignments(teacherId, instrumentId)) {
            if (Json.flag(a, "submitted") && !Json.flag(a, "approved")) pending++;
        }
        pkt.addProperty("totalPendingApproval", pending);
        pkt.addProperty("occupiedSpace", (int) (mStore.usedStorageBytes(teacherId) * 100 / MemoryStore.STORAGE_QUOTA_BYTES));
        return Reply.ok("Lesson hub", pkt);
    }

    /**
     * The pies for the students of classId (all when 0), for assignments made from fromDate to
     * toDate, and, with stage set, only for students whose current stage is that stage. With stageId
     * (a completed sub-stage) set, the third pie is how many of those students have that sub-stage
     * approved.
     */
    private JsonObject getLessonHubFilteredDetails(ApiRequest request) {
        long teacherId = teacherIdOf(request);
        long instrumentId = request.lng("instrumentId");
        if (mStore.user(teacherId) == null) return Reply.fail(Reply.NOT_FOUND, "Teacher not found");
        Set<Long> students = null;
        long classId = request.lng("classId");
        if (classId > 0) {
            JsonObject schoolClass = mStore.table("classes").get(classId);
            if (schoolClass == null) return Reply.fail(Reply.NOT_FOUND, "Class not found");
            students = new LinkedHashSet<>(members(schoolClass));
        }
        long stageNumber = request.lng("stage");
        if (stageNumber > 0) {
            Set<Long> inStage = new LinkedHashSet<>();
            for (JsonObject a : assignments(teacherId, instrumentId)) {
                long studentId = Json.lng(a, "studentId");
                JsonObject current = currentAssignment(studentId, teacherId, instrumentId);
                if (current != null && Json.lng(stageOf(current), "stage") == stageNumber
                        && (students == null || students.contains(studentId))) {
                    inStage.add(studentId);
                }
            }
            students = inStage;
        }
        JsonObject charts = hubCharts(teacherId, instrumentId, students, Dates.parseDate(request.str("fromDate")),
                Dates.parseDate(request.str("toDate")), request.flag("completedFilterApplied"), mProgress.today(teacherId, request));
        charts.remove("lessonHubBarChart");
        long completedStageId = request.lng("stageId");
        if (completedStageId > 0) {
            int completed = 0;
            for (JsonObject a : assignments(teacherId, instrumentId)) {
                if (Json.lng(a, "stageId") == completedStageId && Json.flag(a, "approved")
                        && (students == null || students.contains(Json.lng(a, "studentId")))) {
                    completed++;
                }
            }
            JsonObject third = charts.getAsJsonObject("thirdPieChart");
            third.addProperty("isCompletedFilterApplied", true);
            third.addProperty("totalCompletedStudent", completed);
            third.add("pieDataList", new JsonArray());
        }
        return Reply.ok("Lesson hub", charts);
    }

    /**
     * Students on the stage (stageId, else every sub-stage of the stage number), ranked by the share
     * of the recommended practice time they have done.
     */
    private JsonObject getStudentRankingDetails(ApiRequest request) {
        long teacherId = request.lng("teacherId");
        long stageId = request.lng("stageId");
        long stageNumber = request.lng("stage");
        long classId = request.lng("classId");
        List<Long> classMembers = null;
        if (classId > 0) {
            JsonObject schoolClass = mStore.table("classes").get(classId);
            if (schoolClass == null) return Reply.fail(Reply.NOT_FOUND, "Class not found");
            classMembers = members(schoolClass);
        }
        // Per student: the seconds practised and recommended over their assignments on the stage.
        Map<Long, long[]> byStudent = new LinkedHashMap<>();
        for (JsonObject a : assignments(teacherId, request.lng("instrumentId"))) {
            JsonObject stage = stageOf(a);
            if (stage == null) continue;
            if (stageId > 0 ? Json.lng(stage, "stageId") != stageId : stageNumber > 0 && Json.lng(stage, "stage") != stageNumber) continue;
            if (classMembers != null && !classMembers.contains(Json.lng(a, "studentId"))) continue;
            long[] sums = byStudent.computeIfAbsent(Json.lng(a, "studentId"), k -> new long[2]);
            sums[0] += practisedOn(a);
            sums[1] += recommendedSeconds(stage);
        }
        List<double[]> ranked = new ArrayList<>();
        for (Map.Entry<Long, long[]> entry : byStudent.entrySet()) {
            long[] sums = entry.getValue();
            ranked.add(new double[]{sums[1] == 0 ? 0 : sums[0] * 100.0 / sums[1], entry.getKey()});
        }
        ranked.sort((x, y) -> Double.compare(y[0], x[0]));
        JsonArray list = new JsonArray();
        for (double[] entry : ranked) {
            list.add(Json.of("name", mStore.userName((long) entry[1]), "percentageRange", percentageRange(entry[0])));
        }
        JsonObject pkt = new JsonObject();
        pkt.add("studentList", list);
        return Reply.ok(list.size() == 0 ? "No student on this stage" : "Student ranking", pkt);
    }

    private static String percentageRange(double percent) {
        if (percent >= 100) return "100%+";
        int low = (int) (percent / 25) * 25;
        return low + "-" + (low + 25) + "%";
    }

    /**
     * A student's assigned stages (from one teacher or instrument when given), the goal and the
     * practice of the current sub-stage, and the ranking of the students on that sub-stage.
     */
    private JsonObject getMyLessonDetails(ApiRequest request) {
        long studentId = request.lng("studentId") != 0 ? request.lng("studentId") : AccountEndpoints.userIdOf(request);
        long teacherId = request.lng("teacherId");
        long instrumentId = request.lng("instrumentId");
        if (mStore.user(studentId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        Map<Long, JsonArray> byStage = new TreeMap<>();
        for (JsonObject a : mStore.table("studentStages").where(a -> Json.lng(a, "studentId") == studentId
                && (teacherId <= 0 || Json.lng(a, "teacherId") == teacherId)
                && (instrumentId <= 0 || Json.lng(a, "instrumentId") == instrumentId))) {
            JsonObject stage = stageOf(a);
            if (stage == null) continue;
            byStage.computeIfAbsent(Json.lng(stage, "stage"), k -> new JsonArray()).add(Json.of(
                    "subStage", Json.lng(stage, "subStage"), "assignDate", Json.str(a, "assignDate"),
                    "recommendedTime", recommendedSeconds(stage), "studentStageId", Json.lng(a, "studentStageId"),
                    "stageId", Json.lng(stage, "stageId"), "isApproved", Json.flag(a, "approved"),
                    "isSubmitted", Json.flag(a, "submitted")));
        }
        JsonArray stages = new JsonArray();
        for (Map.Entry<Long, JsonArray> entry : byStage.entrySet()) stages.add(Json.of("stage", entry.getKey(), "subStages", entry.getValue()));
        JsonObject current = currentAssignment(studentId, teacherId, instrumentId);
        JsonObject currentStage = current == null ? null : stageOf(current);
        JsonArray ranking = new JsonArray();
        if (current != null) {
            List<JsonObject> peers = mStore.table("studentStages").where(a -> Json.lng(a, "stageId") == Json.lng(current, "stageId"));
            peers.sort((x, y) -> Long.compare(practisedOn(y), practisedOn(x)));
            int rank = 1;
            for (JsonObject peer : peers) {
                ranking.add(Json.of("userId", Json.lng(peer, "studentId"), "name", mStore.userName(Json.lng(peer, "studentId")),
                        "practiceTime", practisedOn(peer), "ranking", rank++));
            }
        }
        JsonObject pkt = Json.of("pieStageGoal", recommendedSeconds(currentStage),
                "pieStudentAchieved", current == null ? 0 : practisedOn(current), "studentRankingList", ranking,
                "stages", stages, "isStagingRuleEnabled", current != null
                        && stagingRuleEnabled(Json.lng(current, "teacherId"), Json.lng(current, "instrumentId")));
        return Reply.ok(stages.size() == 0 ? "No stage has been assigned yet" : "My lessons", pkt);
    }
}
