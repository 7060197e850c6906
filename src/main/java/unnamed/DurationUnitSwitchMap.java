/*
 * Builds a table from each DurationUnit ordinal to a fixed case number, from 1 for MICROSECONDS up
 * to 7 for DAYS, so a switch can use stable numbers whatever the enum's order.
 */
package unnamed;

import kotlin.time.DurationUnit;

public abstract class DurationUnitSwitchMap {
    public static final int[] $SwitchMap$kotlin$time$DurationUnit;

    static {
        // Sized from values(), so any unit not listed below keeps 0.
        final int[] mapping = new int[DurationUnit.values().length];
        try {
            // A unit missing at run time raises NoSuchFieldError, which is swallowed so the others
            // are still mapped.
            mapping[DurationUnit.MICROSECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DurationUnit.NANOSECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DurationUnit.MILLISECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DurationUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DurationUnit.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DurationUnit.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DurationUnit.DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlin$time$DurationUnit = mapping;
    }
}
