/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * Status and reports: the status screen (goal against practice, breakdown by instrument and
 * topic, weekly achievements, assessment counts) and the previewable reports (practice journal,
 * assessments, goal against practice), which are written as PDF files from the stored data and
 * served by URL (responsePkt.priviewUrl, spelled as the app reads it). A teacher viewing as
 * students ("viewAs": "S") sees the linked students, or the chosen one.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class ReportEndpoints {

    private final MemoryStore mStore;
    private final Progress mProgress;

    ReportEndpoints(MemoryStore store) {
        mStore = store;
        mProgress = new Progress(store);
    }

    void register(Map<String, BackendServer.Endpoint> routes) {
        routes.put("POST getStatusAndReport", this::getStatusAndReport);
        routes.put("POST getOverAllAchievements", this::getOverAllAchievements);
        routes.put("POST practiceJournalPreview", this::practiceJournalPreview);
        routes.put("POST assessmentReportPreview", this::assessmentReportPreview);
        routes.put("POST userGoalReportPreview", this::userGoalReportPreview);
    }

    private boolean viewsStudents(ApiRequest request) {
        return "T".equals(request.str("userType")) && "S".equals(request.str("viewAs"));
    }

    /**
     * Whose practice the call is about: the chosen student, the teacher's linked students, or the
     * user.
     */
    private List<Long> subjects(ApiRequest request) {
        long userId = request.lng("userId");
        List<Long> subjects = new ArrayList<>();
        if (viewsStudents(request)) {
            if (request.lng("studentId") > 0) subjects.add(request.lng("studentId"));
            else subjects.addAll(linkedStudentIds(userId));
        } else {
            subjects.add(userId);
        }
        return subjects;
    }

    private List<Long> linkedStudentIds(long teacherId) {
        List<Long> ids = new ArrayList<>();
        for (long id : mStore.linkedUserIds(teacherId)) {
            if ("S".equals(Json.str(mStore.user(id), "userType"))) ids.add(id);
        }
        return ids;
    }

    private static float percent(long part, long whole) {
        return whole == 0 ? 0 : part * 100f / whole;
    }

    private JsonObject goalSum(long userId, List<Long> subjects, LocalDate first, LocalDate last) {
        long goal = 0;
        long achieved = 0;
        for (long subject : subjects) {
            goal += mProgress.goalSeconds(subject, first, last);
            achieved += mProgress.practicedSeconds(subject, first, last);
        }
        return Json.of("goalForPeriod", goal, "achievementForPeriod", achieved,
                "totalAchivedInParcent", percent(achieved, goal), "userId", userId);
    }

    /**
     * With several subjects, the subjects by how much of their goal they reached; with one, the
     * goal days by how much of the day's goal was reached. Buckets: below 50 %, 50–75 %, 75–100 %,
     * 100 % and more.
     */
    private JsonObject percentBreakdown(long userId, List<Long> subjects, LocalDate first, LocalDate last) {
        long[] buckets = new long[4];
        if (subjects.size() == 1) {
            JsonObject goal = mProgress.goalOf(subjects.get(0));
            for (LocalDate day : Progress.days(first, last)) {
                long goalSeconds = mProgress.goalSeconds(goal, day);
                if (goalSeconds > 0) buckets[bucket(percent(mProgress.practicedSeconds(subjects.get(0), day, day), goalSeconds))]++;
            }
        } else {
            for (long subject : subjects) {
                long goalSeconds = mProgress.goalSeconds(subject, first, last);
                if (goalSeconds > 0) buckets[bucket(percent(mProgress.practicedSeconds(subject, first, last), goalSeconds))]++;
            }
        }
        return Json.of("id", userId, "below50", buckets[0], "avg60", buckets[1], "above75", buckets[2], "above100", buckets[3]);
    }

    private static int bucket(float percent) {
        if (percent >= 100) return 3;
        if (percent >= 75) return 2;
        if (percent >= 50) return 1;
        return 0;
    }

    private List<JsonObject> practices(List<Long> subjects, LocalDate first, LocalDate last, long instrumentId) {
        List<JsonObject> found = new ArrayList<>();
        for (long subject : subjects) {
            for (JsonObject practice : mProgress.practices(subject, first, last)) {
                if (instrumentId <= 0 || Json.lng(practice, "instrumentId") == instrumentId) found.add(practice);
            }
        }
        found.sort((a, b) -> Json.str(b, "practiceDate").compareTo(Json.str(a, "practiceDate")));
        return found;
    }

    private JsonArray instrumentBreakdown(List<JsonObject> practices) {
        long total = 0;
        Map<Long, long[]> byInstrument = new LinkedHashMap<>();
        Map<Long, Set<LocalDate>> days = new LinkedHashMap<>();
        for (JsonObject practice : practices) {
            long instrumentId = Json.lng(practice, "instrumentId");
            byInstrument.computeIfAbsent(instrumentId, k -> new long[1])[0] += Json.lng(practice, "practiceTime");
            days.computeIfAbsent(instrumentId, k -> new HashSet<>()).add(Progress.dayOf(practice));
            total += Json.lng(practice, "practiceTime");
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, long[]> entry : byInstrument.entrySet()) {
            list.add(Json.of("id", entry.getKey(), "name", mStore.instrumentName(entry.getKey()),
                    "percentagePracticeInstrument", Math.round(percent(entry.getValue()[0], total)),
                    "totalDays", days.get(entry.getKey()).size(), "timeSpentOnInstrument", entry.getValue()[0],
                    "totalTimeSpent", total));
        }
        return list;
    }

    private JsonArray topicBreakdown(List<JsonObject> practices) {
        long total = 0;
        Map<Long, long[]> byTopic = new LinkedHashMap<>();
        Map<Long, Set<LocalDate>> days = new LinkedHashMap<>();
        for (JsonObject practice : practices) {
            long topicId = Json.lng(practice, "topicId");
            byTopic.computeIfAbsent(topicId, k -> new long[1])[0] += Json.lng(practice, "practiceTime");
            days.computeIfAbsent(topicId, k -> new HashSet<>()).add(Progress.dayOf(practice));
            total += Json.lng(practice, "practiceTime");
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, long[]> entry : byTopic.entrySet()) {
            String topic = entry.getKey() == 0 ? "General" : mStore.topicName(entry.getKey());
            list.add(Json.of("topicId", entry.getKey(), "topic", topic,
                    "percentagePracticeTopic", percent(entry.getValue()[0], total), "timeSpentOnTopic", entry.getValue()[0],
                    "totalTimeSpentOnInstrument", total, "totalDays", days.get(entry.getKey()).size()));
        }
        return list;
    }

    /**
     * The status screen, over the current week (Monday to today).
     */
    private JsonObject getStatusAndReport(ApiRequest request) {
        long userId = request.lng("userId");
        JsonObject user = mStore.user(userId);
        if (user == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        List<Long> subjects = subjects(request);
        LocalDate today = mProgress.today(userId, request);
        LocalDate monday = Dates.mondayOf(today);
        JsonObject pkt = new JsonObject();
        pkt.add("PercentBreakdownPie", percentBreakdown(userId, subjects, monday, today));
        pkt.add("sumOfUserGoalsAndAchivements", goalSum(userId, subjects, monday, today));
        pkt.add("assessmentCount", Json.of("linkedUsers", mStore.linkedUserIds(userId).size(), "lastGread", lastGrade(userId)));
        JsonArray week = subjects.size() == 1 ? mProgress.weekAchievements(subjects.get(0), monday) : combinedWeek(subjects, monday);
        pkt.add("weeklyGoalAchievements", Json.of("WeeklyPracticeAchievements", week));
        JsonArray instruments = new JsonArray();
        for (JsonObject instrument : mStore.userInstruments(userId)) instruments.add(Json.pick(instrument, "id", "name"));
        pkt.add("instrumentList", instruments);
        JsonArray students = new JsonArray();
        if ("T".equals(Json.str(user, "userType"))) {
            for (long studentId : linkedStudentIds(userId)) {
                String name = mStore.userName(studentId);
                students.add(Json.of("id", studentId, "name", name, "studentId", studentId, "studentName", name));
            }
        }
        pkt.add("studentList", students);
        pkt.add("instrumentPracticeBreakdownList", instrumentBreakdown(practices(subjects, monday, today, 0)));
        return Reply.ok("Status and reports", pkt);
    }

    /**
     * The week of several students: per day the summed goals and practice.
     */
    private JsonArray combinedWeek(List<Long> subjects, LocalDate monday) {
        JsonArray week = new JsonArray();
        for (LocalDate day : Progress.days(monday, monday.plusDays(6))) {
            long goal = 0;
            Map<Long, Long> byInstrument = new LinkedHashMap<>();
            for (long subject : subjects) {
                goal += mProgress.goalSeconds(mProgress.goalOf(subject), day);
                for (JsonObject practice : mProgress.practices(subject, day, day)) {
                    byInstrument.merge(Json.lng(practice, "instrumentId"), Json.lng(practice, "practiceTime"), Long::sum);
                }
            }
            JsonArray practiceList = new JsonArray();
            for (Map.Entry<Long, Long> entry : byInstrument.entrySet()) {
                practiceList.add(Json.of("InstrumentId", entry.getKey(), "PracticeTime", entry.getValue()));
            }
            week.add(Json.of("PracticeList", practiceList, "Goal", goal, "DayName", Dates.dayName(day), "Date", Dates.serverDate(day)));
        }
        return week;
    }

    /**
     * The newest grade the user gave (teacher) or got (student), as "n%"; "" when none.
     */
    private String lastGrade(long userId) {
        List<JsonObject> grades = mStore.table("grades").where(g -> Json.lng(g, "teacherId") == userId || Json.lng(g, "studentId") == userId);
        if (grades.isEmpty()) return "";
        String grade = Json.str(grades.get(grades.size() - 1), "grade");
        return grade.endsWith("%") ? grade : grade + "%";
    }

    /**
     * filterType is the label of the chosen time scale: "Week" (Monday to today), "Month" (the
     * month so far), "Year" (the year so far); anything else means since the first practice.
     */
    private JsonObject getOverAllAchievements(ApiRequest request) {
        long userId = request.lng("userId");
        if (mStore.user(userId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        List<Long> subjects = subjects(request);
        LocalDate today = mProgress.today(userId, request);
        String scale = request.str("filterType").toLowerCase(Locale.ROOT);
        LocalDate first;
        if (scale.contains("week")) first = Dates.mondayOf(today);
        else if (scale.contains("month")) first = today.withDayOfMonth(1);
        else if (scale.contains("year")) first = today.withDayOfYear(1);
        else first = firstPracticeDay(subjects, today);
        List<JsonObject> all = practices(subjects, first, today, 0);
        JsonObject pkt = new JsonObject();
        pkt.add("sumOfUserGoalsAndAchivements", goalSum(userId, subjects, first, today));
        pkt.add("PercentBreakdownPie", percentBreakdown(userId, subjects, first, today));
        pkt.add("instrumentPracticeBreakdownList", instrumentBreakdown(all));
        pkt.add("topicPracticeBreakdown", topicBreakdown(practices(subjects, first, today, request.lng("instrumentId"))));
        return Reply.ok("Overall achievement", pkt);
    }

    private LocalDate firstPracticeDay(List<Long> subjects, LocalDate today) {
        LocalDate first = today;
        for (long subject : subjects) {
            for (LocalDate day : mProgress.secondsByDay(subject).keySet()) {
                if (day.isBefore(first)) first = day;
            }
        }
        return first;
    }

    private JsonObject previewReply(long userId, String title, String fileName, List<String> lines) {
        JsonObject file = mStore.saveFile(userId, fileName, "application/pdf", PdfReport.build(title, lines));
        file.addProperty("generated", true);
        return Reply.ok("Report ready", Json.of("priviewUrl", Json.str(file, "url")));
    }

    private static String minutes(long seconds) {
        return String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * filterPeriod "Customized" takes fromDate and toDate; a number n means the last n days.
     * viewType "List" gives one line per session, any other value also the observation and the
     * teacher's comment.
     */
    private JsonObject practiceJournalPreview(ApiRequest request) {
        long userId = request.lng("userId");
        if (mStore.user(userId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        LocalDate today = mProgress.today(userId, request);
        LocalDate first;
        LocalDate last = today;
        if (request.str("filterPeriod").equalsIgnoreCase("Customized")) {
            first = Dates.parseDate(request.str("fromDate"));
            last = Dates.parseDate(request.str("toDate"));
            if (first == null || last == null || first.isAfter(last)) return Reply.fail(Reply.BAD_REQUEST, "Please choose a valid date range");
        } else {
            long days = Math.max(1, request.lng("filterPeriod"));
            first = today.minusDays(days - 1);
        }
        List<Long> subjects = subjects(request);
        boolean list = request.str("viewType").equalsIgnoreCase("list");
        List<String> lines = new ArrayList<>();
        lines.add("Period: " + Dates.journalDay(first) + " to " + Dates.journalDay(last));
        lines.add("");
        long total = 0;
        for (JsonObject practice : practices(subjects, first, last, 0)) {
            JsonObject entry = mStore.journalEntry(practice);
            total += Json.lng(practice, "practiceTime");
            String topic = Json.str(entry, "topicName") + (Json.str(entry, "subTopicName").isEmpty() ? "" : " / " + Json.str(entry, "subTopicName"));
            lines.add(Json.str(entry, "practiceDate") + "  " + (subjects.size() > 1 ? Json.str(entry, "studentName") + "  " : "")
                    + Json.str(entry, "instrumentName") + "  " + topic + "  " + minutes(Json.lng(practice, "practiceTime"))
                    + (Json.lng(practice, "BPM") > 0 ? "  " + Json.lng(practice, "BPM") + " BPM" : ""));
            if (!list) {
                if (!Json.str(practice, "outcomeObservation").isEmpty()) lines.add("    Observation: " + Json.str(practice, "outcomeObservation"));
                if (!Json.str(practice, "teacherComment").isEmpty()) lines.add("    Teacher: " + Json.str(practice, "teacherComment"));
            }
        }
        lines.add("");
        lines.add("Total practice: " + minutes(total) + " (minutes:seconds)");
        return previewReply(userId, "Practice journal", "practice-journal.pdf", lines);
    }

    /**
     * Grades of the last monthFilter months: those the teacher gave (to the chosen student), or
     * those the student got.
     */
    private JsonObject assessmentReportPreview(ApiRequest request) {
        boolean teacher = "T".equals(request.str("userType"));
        long teacherId = request.lng("teacherId");
        long studentId = request.lng("studentId");
        long owner = teacher ? teacherId : studentId;
        if (mStore.user(owner) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        long months = Math.max(1, request.lng("monthFilter"));
        LocalDate from = Dates.localNow(request.lng("utcOffset")).toLocalDate().minusMonths(months);
        List<String> lines = new ArrayList<>();
        lines.add("Last " + months + (months == 1 ? " month" : " months"));
        lines.add("");
        List<JsonObject> grades = mStore.table("grades").where(g -> (teacher ? Json.lng(g, "teacherId") == teacherId
                && (studentId <= 0 || Json.lng(g, "studentId") == studentId) : Json.lng(g, "studentId") == studentId));
        int count = 0;
        for (int i = grades.size() - 1; i >= 0; i--) {
            JsonObject grade = grades.get(i);
            LocalDate day = Dates.parseDate(Json.str(grade, "gradeDate"));
            if (day != null && day.isBefore(from)) continue;
            count++;
            lines.add(Json.str(grade, "gradeDate") + "  " + mStore.userName(Json.lng(grade, "studentId"))
                    + "  grade " + Json.str(grade, "grade") + "  " + mStore.topicName(Json.lng(grade, "topicId"))
                    + (Json.lng(grade, "subTopicId") > 0 ? " / " + mStore.subTopicName(Json.lng(grade, "subTopicId")) : "")
                    + (Json.str(grade, "institute").isEmpty() ? "" : "  (" + Json.str(grade, "institute") + ")"));
            if (!Json.str(grade, "notes").isEmpty()) lines.add("    Notes: " + Json.str(grade, "notes"));
        }
        if (count == 0) lines.add("No assessment in this period.");
        return previewReply(owner, "Assessment report", "assessment-report.pdf", lines);
    }

    /**
     * Goal against practice per week (Monday to Sunday) over the last twelve weeks, for the chosen
     * instrument's practice when instrumentId is set.
     */
    private JsonObject userGoalReportPreview(ApiRequest request) {
        long userId = request.lng("userId");
        if (mStore.user(userId) == null) return Reply.fail(Reply.NOT_FOUND, "User not found");
        List<Long> subjects = subjects(request);
        long instrumentId = request.lng("instrumentId");
        LocalDate thisMonday = Dates.mondayOf(mProgress.today(userId, request));
        List<String> lines = new ArrayList<>();
        if (instrumentId > 0) lines.add("Instrument: " + mStore.instrumentName(instrumentId));
        lines.add("Week starting    Goal (min)    Practised (min)    Reached");
        for (int week = 11; week >= 0; week--) {
            LocalDate monday = thisMonday.minusWeeks(week);
            LocalDate sunday = monday.plusDays(6);
            long goal = 0;
            long practised = 0;
            for (long subject : subjects) {
                goal += mProgress.goalSeconds(subject, monday, sunday);
                for (JsonObject practice : practices(List.of(subject), monday, sunday, instrumentId)) {
                    practised += Json.lng(practice, "practiceTime");
                }
            }
            lines.add(Dates.journalDay(monday) + "      " + goal / 60 + "      " + practised / 60 + "      "
                    + Math.round(percent(practised, goal)) + "%");
        }
        return previewReply(userId, "Goal and achievement", "goal-report.pdf", lines);
    }
}
