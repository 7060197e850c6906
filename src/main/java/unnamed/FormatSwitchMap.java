/*
 * Maps each Format constant's ordinal to a switch case number: community to 1, kit to 2, all
 * others to 0. Each assignment is wrapped so that a missing constant leaves its slot at 0 rather
 * than failing class initialization.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.song.Format;

public abstract class FormatSwitchMap {
    public static final int[] $SwitchMap$com$syvitro$kfandroid$data$model$song$Format;

    static {
        // Sized to the number of constants, so any ordinal not set below reads as 0.
        int[] iArr = new int[Format.values().length];
        try {
            iArr[Format.community.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Format.kit.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$syvitro$kfandroid$data$model$song$Format = iArr;
    }
}
