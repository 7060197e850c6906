/*
 * Holds a collection's id and title, with its songs and entries kept as read-only views of the
 * lists passed in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SongCollection {
    public final int id;
    public final List songs;
    public final List entries;
    public final String title;

    public SongCollection(int id, String title, ArrayList songList, ArrayList imageList, ArrayList subtitleList, ArrayList entryList, ArrayList albumList) {
        this.id = id;
        this.title = title;
        // unmodifiableList wraps without copying, so later changes to the caller's lists show
        // through; a null list throws NullPointerException.
        this.songs = Collections.unmodifiableList(songList);
        Collections.unmodifiableList(imageList);
        Collections.unmodifiableList(subtitleList);
        this.entries = Collections.unmodifiableList(entryList);
        Collections.unmodifiableList(albumList);
    }
}
