/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * Date handling of the stand-in backend. The app sends dates as text made by its util.Utills
 * (getDateTimeStringServer, getDateStringServer) and as "dd/MM/yyyy" from date pickers, so
 * incoming text is read with the usual server patterns; dates go out as "yyyy-MM-dd HH:mm:ss",
 * and journal days as "dd MMM yyyy" (the app groups journal rows by that text). utcOffset values
 * are seconds east of UTC, as LoginActivity computes them.
 */
package stubs.backend;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.Locale;

public final class Dates {

    public static final DateTimeFormatter SERVER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    public static final DateTimeFormatter SERVER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH);
    public static final DateTimeFormatter JOURNAL_DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

    private static final String[] DATE_TIME_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "dd/MM/yyyy HH:mm:ss",
            "dd/MM/yyyy HH:mm", "dd-MM-yyyy HH:mm:ss", "dd MMM yyyy HH:mm:ss", "dd MMM yyyy hh:mm a",
            "yyyy/MM/dd HH:mm:ss"
    };
    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy", "dd MMM yyyy", "yyyy/MM/dd", "d/M/yyyy"
    };

    private Dates() {
    }

    /**
     * The date and time in the text, or null when no known pattern reads it. A date alone reads as
     * its start of day. Trailing text after a full date-time (fractions of a second) is ignored.
     */
    public static LocalDateTime parse(String text) {
        if (text == null) return null;
        String trimmed = text.trim();
        if (trimmed.isEmpty()) return null;
        for (String pattern : DATE_TIME_PATTERNS) {
            try {
                return LocalDateTime.parse(trimmed, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
            } catch (DateTimeParseException ignored) {
            }
            if (trimmed.length() > pattern.length() && !pattern.contains("MMM") && !pattern.contains("'")) {
                try {
                    return LocalDateTime.parse(trimmed.substring(0, pattern.length()), DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
                } catch (DateTimeParseException ignored) {
                }
            }
        }
        for (String pattern : DATE_PATTERNS) {
            try {
                return LocalDate.parse(trimmed, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH)).atStartOfDay();
            } catch (DateTimeParseException ignored) {
            }
        }
        return null;
    }

    public static LocalDate parseDate(String text) {
        LocalDateTime dateTime = parse(text);
        return dateTime == null ? null : dateTime.toLocalDate();
    }

    public static LocalDateTime utcNow() {
        return LocalDateTime.now(ZoneOffset.UTC).withNano(0);
    }

    /**
     * The wall-clock time of a user whose clock is utcOffsetSeconds east of UTC.
     */
    public static LocalDateTime localNow(long utcOffsetSeconds) {
        return utcNow().plusSeconds(utcOffsetSeconds);
    }

    public static String server(LocalDateTime dateTime) {
        return dateTime == null ? "" : SERVER.format(dateTime);
    }

    public static String serverDate(LocalDate date) {
        return date == null ? "" : SERVER_DATE.format(date);
    }

    public static String journalDay(LocalDate date) {
        return date == null ? "" : JOURNAL_DAY.format(date);
    }

    /**
     * "Mon" … "Sun", as the app's R.array.week_days spells them.
     */
    public static String dayName(LocalDate date) {
        return date.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
    }

    public static LocalDate mondayOf(LocalDate date) {
        return date.minusDays(date.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue());
    }
}
