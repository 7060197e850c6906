/*
 * Serializable style entry that converts into a style playlist. Conversion parses the numeric id
 * by stripping the style filter prefix from styleId. It also keeps the full styleId and wraps the
 * image URL in an Image.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.playlist.Playlist;

@KSerializable
@KSerialName("style")
public final class StylePlaylist implements Convertible<Playlist> {
    public static final StylePlaylistCompanion Companion = new StylePlaylistCompanion();
    public final String styleId;
    public final String imageUrl;
    public final String name;

    // All three fields (mask 7) are required when deserializing
    public StylePlaylist(int seen, String styleId, String imageUrl, String name) {
        if (7 != (seen & 7)) {
            PluginExceptions.throwMissingFieldException(seen, 7, StylePlaylistSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.styleId = styleId;
        this.imageUrl = imageUrl;
        this.name = name;
    }

    @Override
    public final Playlist toPlaylist() {
        // If styleId is the style filter followed by 12, the id becomes 12, and a remainder that
        // is not numeric makes parseInt throw NumberFormatException.
        return new Playlist(Integer.parseInt(StringSplitterKt.removePrefix(this.styleId, Playlist.PlaylistTypeEnum.STYLE.getFilter())), this.name, new Image(this.imageUrl), this.styleId, Playlist.PlaylistTypeEnum.STYLE);
    }
}
