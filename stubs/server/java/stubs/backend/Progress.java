/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * Practice arithmetic shared by the practice, report and stage endpoints: a user's practice
 * sessions by day, and the goal (seconds) the user's saved practice goal sets for a day.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Progress {

    private final MemoryStore mStore;

    Progress(MemoryStore store) {
        mStore = store;
    }

    /**
     * The day a practice session counts for (its practiceDate), or null.
     */
    static LocalDate dayOf(JsonObject practice) {
        return Dates.parseDate(Json.str(practice, "practiceDate"));
    }

    /**
     * The user's sessions with a practiceDate from first to last, both included, newest first.
     */
    List<JsonObject> practices(long userId, LocalDate first, LocalDate last) {
        List<JsonObject> found = mStore.table("practices").where(p -> {
            if (Json.lng(p, "userId") != userId) return false;
            LocalDate day = dayOf(p);
            return day != null && !day.isBefore(first) && !day.isAfter(last);
        });
        found.sort((a, b) -> Json.str(b, "practiceDate").compareTo(Json.str(a, "practiceDate")));
        return found;
    }

    /**
     * Seconds practised per day, over all the user's sessions.
     */
    Map<LocalDate, Long> secondsByDay(long userId) {
        Map<LocalDate, Long> totals = new TreeMap<>();
        for (JsonObject practice : mStore.table("practices").where(p -> Json.lng(p, "userId") == userId)) {
            LocalDate day = dayOf(practice);
            if (day != null) totals.merge(day, Json.lng(practice, "practiceTime"), Long::sum);
        }
        return totals;
    }

    JsonObject goalOf(long userId) {
        return mStore.table("goals").first(g -> Json.lng(g, "userId") == userId);
    }

    /**
     * The first day the goal applies: its start date, else the day it was saved.
     */
    static LocalDate goalStart(JsonObject goal) {
        LocalDate start = Dates.parseDate(Json.str(goal, "startDate"));
        return start != null ? start : Dates.parseDate(Json.str(goal, "createdOn"));
    }

    /**
     * Seconds the goal asks for on the day: practiceTime on the chosen week days, every
     * repeatInterval days (daily goals) or weeks (weekly goals) from the goal's start; 0 otherwise.
     */
    long goalSeconds(JsonObject goal, LocalDate day) {
        if (goal == null) return 0;
        LocalDate start = goalStart(goal);
        if (start != null && day.isBefore(start)) return 0;
        String weekDay = AccountEndpoints.WEEK_DAYS[day.getDayOfWeek().getValue() % 7];
        if (!Json.bool(goal, "repeatOn" + weekDay)) return 0;
        long interval = Math.max(1, Json.lng(goal, "repeatInterval"));
        if (interval > 1 && start != null) {
            boolean weekly = Json.str(goal, "repeatType").toLowerCase().startsWith("week");
            long steps = weekly ? ChronoUnit.WEEKS.between(Dates.mondayOf(start), Dates.mondayOf(day))
                    : ChronoUnit.DAYS.between(start, day);
            if (steps % interval != 0) return 0;
        }
        return Json.lng(goal, "practiceTime");
    }

    long goalSeconds(long userId, LocalDate first, LocalDate last) {
        JsonObject goal = goalOf(userId);
        long total = 0;
        for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) total += goalSeconds(goal, day);
        return total;
    }

    long practicedSeconds(long userId, LocalDate first, LocalDate last) {
        long total = 0;
        for (JsonObject practice : practices(userId, first, last)) total += Json.lng(practice, "practiceTime");
        return total;
    }

    /**
     * The days from first to last, both included.
     */
    static List<LocalDate> days(LocalDate first, LocalDate last) {
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) days.add(day);
        return days;
    }

    /**
     * Today for the user: by the utcOffset the call sent, else the one saved at login.
     */
    LocalDate today(long userId, ApiRequest request) {
        long offset;
        if (request.has("utcOffset")) {
            offset = request.lng("utcOffset");
        } else {
            JsonObject user = mStore.user(userId);
            offset = user == null ? 0 : Json.lng(user, "utcOffset");
        }
        return Dates.localNow(offset).toLocalDate();
    }

    /**
     * The AchievementModel list of the week starting on monday: per day the goal and the seconds
     * practised per instrument.
     */
    JsonArray weekAchievements(long userId, LocalDate monday) {
        JsonObject goal = goalOf(userId);
        JsonArray week = new JsonArray();
        for (LocalDate day : days(monday, monday.plusDays(6))) {
            Map<Long, Long> byInstrument = new TreeMap<>();
            for (JsonObject practice : practices(userId, day, day)) {
                byInstrument.merge(Json.lng(practice, "instrumentId"), Json.lng(practice, "practiceTime"), Long::sum);
            }
            JsonArray practiceList = new JsonArray();
            for (Map.Entry<Long, Long> entry : byInstrument.entrySet()) {
                practiceList.add(Json.of("InstrumentId", entry.getKey(), "PracticeTime", entry.getValue()));
            }
            week.add(Json.of("PracticeList", practiceList, "Goal", goalSeconds(goal, day),
                    "DayName", Dates.dayName(day), "Date", Dates.serverDate(day)));
        }
        return week;
    }
}
