/*
 * Maps each Format constant's ordinal to a case number for switch statements: 1 for community, 2
 * for kit and 0 for every other constant.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.song.Format;

public abstract class SongFormatMapping {
    public static final int[] $SwitchMap$com$syvitro$kfandroid$data$model$song$Format;

    static {
        int[] is = new int[Format.values().length];
        try {
            // Catching NoSuchFieldError lets the table still load if a constant is missing from
            // Format at run time.
            is[Format.community.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Format.kit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$syvitro$kfandroid$data$model$song$Format = is;
    }
}
