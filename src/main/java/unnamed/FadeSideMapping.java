/*
 * Builds a table from each FadeSide ordinal to a case number for switching on FadeSide: LEFT 1,
 * RIGHT 2, BOTTOM 3, TOP 4, with any other constant left at 0.
 */
package unnamed;

import com.syvitro.kfandroid.commons_ui.utils.compose.FadeSide;

public abstract class FadeSideMapping {

    public static final int[] $SwitchMap$com$syvitro$kfandroid$commons_ui$utils$compose$FadeSide;

    static {
        int[] switchMap = new int[FadeSide.values().length];
        try {
            // Each entry is guarded on its own, so a constant missing from the enum at run time
            // leaves only its own slot at 0.
            switchMap[FadeSide.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[FadeSide.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[FadeSide.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[FadeSide.TOP.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$syvitro$kfandroid$commons_ui$utils$compose$FadeSide = switchMap;
    }
}
