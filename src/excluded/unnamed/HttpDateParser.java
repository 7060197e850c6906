/*
 * Parses a cookie-style date string into epoch milliseconds. The input is split into tokens at
 * delimiter characters, and each token is tried against the time, day, month and year patterns in
 * that order, keeping only the first match for each field. Two-digit years are then widened, every
 * field is range-checked, and a non-lenient GregorianCalendar in CommonDefaults.timeZone builds
 * the instant.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class HttpDateParser {
    // Returns the first index in [pos, limit) whose date-character status differs from invert, or limit
    public static int nextTokenBoundary(int pos, int limit, String input, boolean invert) {
        char c;
        while (pos < limit) {
            c = input.charAt(pos);
            // Date characters are control characters other than tab, anything from DEL upward,
            // digits, ASCII letters and the colon; every other character, such as a space, comma,
            // dash or slash, separates tokens.
            boolean dateCharacter = c < ' ' && c != '\t' || c >= '\u007f' || '0' <= c && c < ':'
                    || 'a' <= c && c < '{' || 'A' <= c && c < '[' || c == ':';
            // With invert false this stops at the first date character, which is a token start.
            // With invert true it stops at the first delimiter, which is a token end.
            if (dateCharacter == !invert) {
                return pos;
            }
            pos++;
        }
        return limit;
    }

    /**
     * Only the first limit characters of input are examined.
     */
    public static long parseDate(int limit, String input) {
        int tokenEnd;
        int pos = nextTokenBoundary(0, limit, input, false);
        Matcher matcher = CookieDatePatterns.TIME_PATTERN.matcher(input);
        int dayOfMonth = -1;
        int month = -1;
        int year = -1;
        int hour = -1;
        int minute = -1;
        int second = -1;
        while (pos < limit) {
            // The search starts at pos + 1 because pos is already known to be a date character.
            tokenEnd = nextTokenBoundary(pos + 1, limit, input, true);
            matcher.region(pos, tokenEnd);
            // Each field is filled only once, so for a second token that looks like a time, the
            // time pattern is skipped and the token can still match a later pattern.
            if (hour == -1 && matcher.usePattern(CookieDatePatterns.TIME_PATTERN).matches()) {
                hour = Integer.parseInt(matcher.group(1));
                minute = Integer.parseInt(matcher.group(2));
                second = Integer.parseInt(matcher.group(3));
            } else if (dayOfMonth == -1 && matcher.usePattern(CookieDatePatterns.DAY_OF_MONTH_PATTERN).matches()) {
                dayOfMonth = Integer.parseInt(matcher.group(1));
            } else if (month == -1 && matcher.usePattern(CookieDatePatterns.MONTH_PATTERN).matches()) {
                String group = matcher.group(1);

                Pattern pattern = CookieDatePatterns.MONTH_PATTERN;
                String monthNames = pattern.pattern();

                // The lowercased month token is located inside MONTH_PATTERN's own source text,
                // and that offset divided by 4 becomes month, so the result depends on how that
                // pattern's text is laid out.
                month = StringPadder.indexOf(monthNames, group.toLowerCase(Locale.US), 0, false, 6) / 4;
            } else if (year == -1 && matcher.usePattern(CookieDatePatterns.YEAR_PATTERN).matches()) {
                year = Integer.parseInt(matcher.group(1));
            }
            // Steps past the delimiter at tokenEnd. Going past limit is harmless because
            // nextTokenBoundary then returns limit and the loop ends.
            tokenEnd++;
            pos = nextTokenBoundary(tokenEnd, limit, input, false);
        }
        // Two-digit years 70–99 map to 1970–1999 and 0–69 map to 2000–2069, so 94 becomes 1994 and
        // 25 becomes 2025. After the first branch the year is at least 1970, so the second branch
        // cannot also apply.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // A year that was never found is still -1 and fails here, as does any year before 1601.
        // Each failed check reports through ArgumentErrors.fail and returns 0 if that call
        // returns.
        if (year < 1601) {
            ArgumentErrors.fail("Failed requirement.");
            return 0L;
        }
        if (month == -1) {
            ArgumentErrors.fail("Failed requirement.");
            return 0L;
        }
        if (dayOfMonth < 1 || dayOfMonth >= 32) {
            ArgumentErrors.fail("Failed requirement.");
            return 0L;
        }
        if (hour < 0 || hour >= 24) {
            ArgumentErrors.fail("Failed requirement.");
            return 0L;
        }
        if (minute < 0 || minute >= 60) {
            ArgumentErrors.fail("Failed requirement.");
            return 0L;
        }
        if (second < 0 || second >= 60) {
            ArgumentErrors.fail("Failed requirement.");
            return 0L;
        }
        Calendar calendar = new GregorianCalendar(CommonDefaults.timeZone);
        // Because the calendar is non-lenient, an impossible combination such as day 31 in a
        // 30-day month makes getTimeInMillis throw IllegalArgumentException instead of rolling
        // over into the next month.
        calendar.setLenient(false);
        // Field constants 1, 2, 5, 11, 12, 13 and 14 are Calendar.YEAR, MONTH, DAY_OF_MONTH,
        // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. MONTH is zero-based, hence month - 1.
        calendar.set(1, year);
        calendar.set(2, month - 1);
        calendar.set(5, dayOfMonth);
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, second);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }
}
