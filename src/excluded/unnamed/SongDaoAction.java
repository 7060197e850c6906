/*
 * Runs one SongDao relation fetch, chosen by kind, against the stored connection and the map
 * passed to invoke.
 */
package unnamed;

import com.syvitro.kfandroid.database.dao.song.SongDao;

public final class SongDaoAction implements wt1 {
    public final int kind;
    public final SongDao songDao;
    public final qt4 connection;

    public SongDaoAction(SongDao songDao, qt4 connection, int i) {
        this.kind = i;
        this.songDao = songDao;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        // A kind of 0 fetches style, 1 version, 2 tag, 3 language, 4 favorite and 5 playlist
        // relations. Any other value, including a negative one, falls through to the artist
        // relation, so a kind of 7 calls fetchArtistRelation.
        int i = this.kind;
        k96 unit = k96.a;
        qt4 connection = this.connection;
        SongDao songDao = this.songDao;
        qm map = (qm) obj;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                songDao.fetchArtistRelation(connection, map);
                            } else {
                                songDao.fetchPlaylistRelation(connection, map);
                            }
                        } else {
                            songDao.fetchFavoriteRelation(connection, map);
                        }
                    } else {
                        songDao.fetchLanguageRelation(connection, map);
                    }
                } else {
                    songDao.fetchTagRelation(connection, map);
                }
            } else {
                songDao.fetchVersionRelation(connection, map);
            }
        } else {
            songDao.fetchStyleRelation(connection, map);
        }
        // The result is always k96.a, whichever fetch ran.
        return unit;
    }
}
