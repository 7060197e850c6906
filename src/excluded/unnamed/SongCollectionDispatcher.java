/*
 * A Mapper that, by its kind, applies one of the SongDao loaders to the stored song collection,
 * using the qt4 value passed to invoke. Kind 0 uses setlistLoader and any other kind uses
 * queueLoader.
 */
package unnamed;

import com.syvitro.kfandroid.database.dao.song.SongDao;

import java.util.Collection;

public final class SongCollectionDispatcher implements Mapper {

	public final int kind;
	public final SongDao songDao;
	public final Collection songs;

    public SongCollectionDispatcher(SongDao songDao, Collection songs, int kind) {
        this.kind = kind;
        this.songDao = songDao;
        this.songs = songs;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (kind) {

            case 0:
                qt4 setlistsDb = (qt4) obj;
                // Fails fast on a null argument before any loader runs.
                setlistsDb.getClass();
                songDao.setlistLoader.applyAll(setlistsDb, (Iterable) songs);
                return k96.a;

            default:
                qt4 queuesDb = (qt4) obj;
                queuesDb.getClass();
                songDao.queueLoader.applyAll(queuesDb, (Iterable) songs);
                return k96.a;

        }

    }

}
