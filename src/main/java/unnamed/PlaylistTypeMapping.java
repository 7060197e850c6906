/*
 * Table mapping Playlist.PlaylistTypeEnum ordinals to switch case numbers: STYLE maps to 1,
 * PLAYLIST to 2, and every other constant stays 0.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.playlist.Playlist;

public abstract class PlaylistTypeMapping {
    public static final int[] $SwitchMap$com$syvitro$kfandroid$data$model$playlist$Playlist$PlaylistTypeEnum;

    static {
        int[] ordinals = new int[Playlist.PlaylistTypeEnum.values().length];
        try {
            ordinals[Playlist.PlaylistTypeEnum.STYLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Playlist.PlaylistTypeEnum.PLAYLIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$syvitro$kfandroid$data$model$playlist$Playlist$PlaylistTypeEnum = ordinals;
    }
}
