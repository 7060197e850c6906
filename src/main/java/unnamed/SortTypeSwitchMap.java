/*
 * Maps each SortTypeEnum ordinal to a fixed case number: RELEASE_DATE 1, ARTIST 2, TITLE 3 and
 * CUSTOM 4, while any other constant keeps 0.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.SortTypeEnum;

public abstract class SortTypeSwitchMap {
    public static final int[] $SwitchMap$com$syvitro$kfandroid$data$model$SortTypeEnum;

    static {
        final int[] mapping = new int[SortTypeEnum.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is ignored so the rest
        // still map.
        try {
            mapping[SortTypeEnum.RELEASE_DATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SortTypeEnum.ARTIST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SortTypeEnum.TITLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SortTypeEnum.CUSTOM.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$syvitro$kfandroid$data$model$SortTypeEnum = mapping;
    }
}
