/*
 * Static tables of menu flags, plus a helper that writes a packed inset into a cache. The static
 * block maps each power of two from 1 to 128 to its MenuFlags entry. It also builds flagArray in
 * its own order, which includes flagLast. applyPadding unpacks four 16-bit fields from one long.
 */
package unnamed;

public abstract class MenuFlagTables {
    public static final FlagMap flagMap = new FlagMap(8);
    public static final MenuFlag[] flagArray;

    /**
     * Does nothing when insetPadding is the unset value -1. The top two 16-bit fields are written
     * to b and c as they are; the lower two are subtracted from the offsets. For example,
     * 0x0001000200030004 with offsets 10 and 20 writes 1, 2, 7 and 16.
     */
    public static void applyPadding(DensityCache cache, vj4 paddingValues, long insetPadding, int rtlStartOffset, int rtlEndOffset) {
        if (!ViewUtils.isUnset(insetPadding, -1L)) {
            cache.setValue(paddingValues.b, (int) ((insetPadding >>> 48) & 0xFFFF));
            cache.setValue(paddingValues.c, (int) ((insetPadding >>> 32) & 0xFFFF));
            cache.setValue(paddingValues.d, rtlStartOffset - (int) ((insetPadding >>> 16) & 0xFFFF));
            cache.setValue(paddingValues.e, rtlEndOffset - (int) ((insetPadding) & 0xFFFF));
        }
    }

    static {
        // Reading MenuFlag.instance initializes its class first; getClass throws
        // NullPointerException if the instance is null.
        MenuFlag.instance.getClass();
        MenuFlagEntry flagOne = MenuFlags.flagOne;
        flagMap.put(1, flagOne);
        MenuFlagEntry flagTwo = MenuFlags.flagTwo;
        flagMap.put(2, flagTwo);
        MenuFlagEntry flagFour = MenuFlags.flagFour;
        flagMap.put(4, flagFour);
        MenuFlagEntry flagEight = MenuFlags.flagEight;
        flagMap.put(8, flagEight);
        MenuFlagEntry flagSixteen = MenuFlags.flagSixteen;
        flagMap.put(16, flagSixteen);
        MenuFlagEntry flagThirtyTwo = MenuFlags.flagThirtyTwo;
        flagMap.put(32, flagThirtyTwo);
        MenuFlagEntry flagSixtyFour = MenuFlags.flagSixtyFour;
        flagMap.put(64, flagSixtyFour);
        MenuFlagEntry flagOneTwentyEight = MenuFlags.flagOneTwentyEight;
        flagMap.put(128, flagOneTwentyEight);
        // The array order differs from the map's keys: 64 follows 4, 8 follows 32, and flagLast
        // sits before 128.
        flagArray = new MenuFlag[]{ flagOne, flagTwo, flagFour, flagSixtyFour, flagSixteen, flagThirtyTwo, flagEight, MenuFlags.flagLast, flagOneTwentyEight};
    }
}
