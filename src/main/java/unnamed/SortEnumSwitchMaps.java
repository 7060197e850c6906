/*
 * Builds lookup tables from enum ordinals to fixed case numbers, so a switch can branch on
 * SortDirectionEnum and SortTypeEnum values by int. Case numbers start at 1, and any ordinal not
 * assigned below stays 0. Each assignment catches NoSuchFieldError, so a constant missing at run
 * time leaves its slot at 0 instead of failing class setup.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.SortDirectionEnum;
import com.syvitro.kfandroid.data.model.SortTypeEnum;

public abstract class SortEnumSwitchMaps {
    public static final int[] $SwitchMap$com$syvitro$kfandroid$data$model$SortDirectionEnum;
    public static final int[] $SwitchMap$com$syvitro$kfandroid$data$model$SortTypeEnum;

    static {
        // The array is sized from values().length so that every run-time ordinal is a valid index;
        // for example, DESCENDING's ordinal maps to 2.
        int[] directions = new int[SortDirectionEnum.values().length];
        try {
            directions[SortDirectionEnum.ASCENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directions[SortDirectionEnum.DESCENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$syvitro$kfandroid$data$model$SortDirectionEnum = directions;
        int[] types = new int[SortTypeEnum.values().length];
        try {
            types[SortTypeEnum.RELEASE_DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[SortTypeEnum.ARTIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            types[SortTypeEnum.TITLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            types[SortTypeEnum.CUSTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$syvitro$kfandroid$data$model$SortTypeEnum = types;
    }
}
