/*
 * Wraps one of nine relation loaders of SetlistDao_Impl as a Mapper bound to one connection.
 * invoke picks the loader by opcode, casts arg to the map type that loader takes and calls it with
 * the stored db. Opcodes 1, 5 and 7 take a LongSparseMap. Opcodes 0, 2, 3, 4 and 6 and any other
 * value take an ArrayMap, the others going to loadSongMods.
 */
package unnamed;

import com.syvitro.kfandroid.database.dao.setlist.SetlistDao_Impl;

public final class SetlistDaoAction implements Mapper {
    public final int opcode;
    public final SetlistDao_Impl setlistDao;
    public final SQLiteConnection db;

    public SetlistDaoAction(SetlistDao_Impl setlistDao, SQLiteConnection db, int opcode) {
        this.opcode = opcode;
        this.setlistDao = setlistDao;
        this.db = db;
    }

    @Override
    public final Object invoke(Object arg) {

        // Every branch calls getClass on the cast map, so a null arg throws NullPointerException
        // before the DAO is reached.
        switch (opcode) {
            case 0 -> {
                ArrayMap map = (ArrayMap) arg;
                map.getClass();
                setlistDao.loadQueueBySongId(db, map);
            }
            case 1 -> {
                LongSparseMap p0 = (LongSparseMap) arg;
                p0.getClass();
                setlistDao.loadDownloadItemsByQuizId(db, p0);
            }
            case 2 -> {
                ArrayMap p0 = (ArrayMap) arg;
                p0.getClass();
                setlistDao.loadSongTracks(db, p0);
            }
            case 3 -> {
                ArrayMap map = (ArrayMap) arg;
                map.getClass();
                setlistDao.loadRelatedSongs(db, map);
            }
            case 4 -> {
                ArrayMap map = (ArrayMap) arg;
                map.getClass();
                setlistDao.loadSetlistsForDownloadItems(db, map);
            }
            case 5 -> {
                LongSparseMap map1 = (LongSparseMap) arg;
                map1.getClass();
                setlistDao.loadQuizzes(db, map1);
            }
            case 6 -> {
                ArrayMap map = (ArrayMap) arg;
                map.getClass();
                setlistDao.loadRelatedSetlists(db, map);
            }
            case 7 -> {
                LongSparseMap map1 = (LongSparseMap) arg;
                map1.getClass();
                setlistDao.loadRelatedItems(db, map1);
            }
            default -> {
                ArrayMap map = (ArrayMap) arg;
                map.getClass();
                setlistDao.loadSongMods(db, map);
            }
        }
        // Unit is the result for every opcode; the loaders' effects on the passed map are the
        // output.
        return Unit.INSTANCE;
    }
}
