/*
 * Maps the ordinal of each of four PlayListCategoryEnum constants to a case number from 1 to 4 in
 * a plain int array, so a switch can work on ints. Each entry is set in its own try, so a constant
 * missing at run time is skipped and its slot keeps the default 0.
 */
package unnamed;

import com.syvitro.kfandroid.core.playlists.PlaylistManager.PlayListCategoryEnum;

public abstract class PlaylistCategoryOrdinalMap {
    public static final int[] $SwitchMap$com$syvitro$kfandroid$core$playlists$PlaylistManager$PlayListCategoryEnum;

    static {
        int[] map = new int[PlayListCategoryEnum.values().length];
        try {
            map[PlayListCategoryEnum.THEME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlayListCategoryEnum.POPULARITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlayListCategoryEnum.STYLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlayListCategoryEnum.NEWS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$syvitro$kfandroid$core$playlists$PlaylistManager$PlayListCategoryEnum = map;
    }
}
