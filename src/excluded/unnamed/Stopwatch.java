/*
 * Measures elapsed time in nanoseconds from an injected ticker and prints it as a short readable
 * string. start stores the ticker reading and marks the watch as running. While it runs, toString
 * adds the time since that reading to accumulatedNanos; otherwise it reports accumulatedNanos
 * alone. The printed value has four significant digits, in the largest unit of which at least one
 * whole unit has passed.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    public boolean running;
    /**
     * Added to the live span while running, and the whole result when not running.
     */
    public long accumulatedNanos;
    public long startNanos;
    public final ViewUtils ticker;

    public Stopwatch(ViewUtils ticker) {
        // A null ticker is rejected: this branch ends by throwing, so no Stopwatch is built
        // without one.
        if (ticker == null) {
            io.sentry.j.k("ticker");
            throw null;
        }
        this.ticker = ticker;
    }

    public final void start() {
        // A second start without stopping is an error; it goes to reportIllegalState and keeps the
        // first startNanos.
        if (!this.running) {
            this.running = true;
            this.startNanos = this.ticker.read();
        } else {
            CoroutineErrors.reportIllegalState("This stopwatch is already running.");
        }
    }

    // Formats the elapsed time in the largest unit that is at least one.
    @Override
    public final String toString() {
        long elapsedNanos;
        if (this.running) {
            elapsedNanos = (this.ticker.read() - this.startNanos) + this.accumulatedNanos;
        } else {
            elapsedNanos = this.accumulatedNanos;
        }
        TimeUnit timeUnit;
        // Each test uses integer division, so 999,999 ns fails the millisecond test (999,999 /
        // 1,000,000 = 0) and ends up in MICROSECONDS.
        if (elapsedNanos / 86400000000000L > 0) {
            timeUnit = TimeUnit.DAYS;
        } else if (elapsedNanos / 3600000000000L > 0) {
            timeUnit = TimeUnit.HOURS;
        } else if (elapsedNanos / 60000000000L > 0) {
            timeUnit = TimeUnit.MINUTES;
        } else if (elapsedNanos / 1000000000 > 0) {
            timeUnit = TimeUnit.SECONDS;
        } else if (elapsedNanos / 1000000 > 0) {
            timeUnit = TimeUnit.MILLISECONDS;
        } else if (elapsedNanos / 1000 > 0) {
            timeUnit = TimeUnit.MICROSECONDS;
        } else {
            // Zero or negative totals also land here, so 0 prints as "0.000 ns".
            timeUnit = TimeUnit.NANOSECONDS;
        }
        // Divides by the unit's length in nanoseconds: 90 s is 90,000,000,000 ns, which picks
        // MINUTES, and 9.0e10 / 6.0e10 formats as "1.500", giving "1.500 min".
        long denominator = TimeUnit.NANOSECONDS.convert(1L, timeUnit);
        String formatted = String.format(Locale.ROOT, "%.4g", (double) elapsedNanos / (double) denominator);

        String abbr;
        switch (timeUnit) {
            case SECONDS:
                abbr = "s";
                break;
            case NANOSECONDS:
                abbr = "ns";
                break;
            case MINUTES:
                abbr = "min";
                break;
            case HOURS:
                abbr = "h";
                break;
            case DAYS:
                abbr = "d";
                break;
            case MILLISECONDS:
                abbr = "ms";
                break;
            case MICROSECONDS:
                // The micro sign followed by s.
                abbr = "\u03BCs";
                break;
            default:
                ThrowHelper.noBranchMatched();
                return null;
        }

        return StringFormatter.concat(formatted, " ", abbr);
    }
}
