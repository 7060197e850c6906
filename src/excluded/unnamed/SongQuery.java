/*
 * Maps a database connection to the result of one prepared statement built from sql, and kind
 * chooses what that result is. Kinds 0 and 1 bind args as integers, and kind 2 binds them as
 * song-id text; each of these steps once and returns Unit. Every other kind binds song ids the
 * same way and reads every result row into a list of SongRecord. Parameters are bound in list
 * order at 1-based positions. The statement is closed in a finally block on every path, and any
 * throwable leaves through rethrow.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.data.model.song.KFArtist;
import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.database.dao.song.SongDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class SongQuery implements Mapper {
    /**
     * Chosen in the constructor; picks the branch in invoke.
     */
    public final int kind;

    public final List args;
    public final String sql;

    public SongQuery(int i, String str, List list) {
        this.kind = i;
        this.sql = str;
        this.args = list;
    }

    public SongQuery(String str, List list, SongDao dao, int i) {
        this.kind = i;
        this.sql = str;
        this.args = list;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            Unit unit = Unit.INSTANCE;
            List list = this.args;
            String str = this.sql;
            switch (i) {
                case 0: {
                    DbConnection connection = (DbConnection) obj;
                    // getClass throws NullPointerException when obj is null, before any statement
                    // is prepared.
                    connection.getClass();
                    DbStatement visitor = connection.prepare(str);
                    try {
                        Iterator iterator = list.iterator();
                        // Positions start at 1, so the first element of args binds to the first
                        // placeholder.
                        int index = 1;
                        while (iterator.hasNext()) {
                            // Each element must be a Number. intValue narrows it, so a long
                            // outside int range wraps.
                            visitor.bindInt(index, ((Number) iterator.next()).intValue());
                            index++;
                        }
                        // One step runs the statement, and any row it yields is ignored.
                        visitor.step();
                        return unit;
                    } finally {
                        visitor.close();
                    }
                }
                case 1: {
                    DbConnection connection = (DbConnection) obj;
                    connection.getClass();
                    DbStatement visitor = connection.prepare(str);
                    try {
                        Iterator iterator = list.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            visitor.bindInt(index, ((Number) iterator.next()).intValue());
                            index++;
                        }
                        visitor.step();
                        return unit;
                    } finally {
                        visitor.close();
                    }
                }
                case 2: {
                    DbConnection connection = (DbConnection) obj;
                    connection.getClass();
                    DbStatement visitor = connection.prepare(str);
                    try {
                        Iterator iterator = list.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            String idText = AppUtils.songIdToString((SongId) iterator.next());
                            // A null id string is bound as NULL instead of text.
                            if (idText == null) {
                                visitor.bindNull(index);
                            } else {
                                visitor.bindText(index, idText);
                            }
                            index++;
                        }
                        visitor.step();
                        return unit;
                    } finally {
                        visitor.close();
                    }
                }
                default: {
                    DbConnection connection = (DbConnection) obj;
                    connection.getClass();
                    DbStatement visitor = connection.prepare(str);
                    try {
                        Iterator iterator = list.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            String idText = AppUtils.songIdToString((SongId) iterator.next());
                            if (idText == null) {
                                visitor.bindNull(index);
                            } else {
                                visitor.bindText(index, idText);
                            }
                            index++;
                        }
                        // Each column index is looked up by name once, before the row loop.
                        int formatIndex = CursorUtil.getColumnIndex(visitor, "format");
                        int songIdIndex = CursorUtil.getColumnIndex(visitor, "song_id");
                        int titleIndex = CursorUtil.getColumnIndex(visitor, "title");
                        int metaIndex = CursorUtil.getColumnIndex(visitor, "meta");
                        int legalsIndex = CursorUtil.getColumnIndex(visitor, "legals");
                        int keyIndex = CursorUtil.getColumnIndex(visitor, "key");
                        int yearIndex = CursorUtil.getColumnIndex(visitor, "year");
                        int durationIndex = CursorUtil.getColumnIndex(visitor, "duration");
                        int lyricsIndex = CursorUtil.getColumnIndex(visitor, "lyrics");
                        int freeIndex = CursorUtil.getColumnIndex(visitor, "free");
                        int explicitIndex = CursorUtil.getColumnIndex(visitor, "explicit");
                        int authorIndex = CursorUtil.getColumnIndex(visitor, "author");
                        int selfCommunityIndex = CursorUtil.getColumnIndex(visitor, "isSelfCommunity");
                        int favoriteIndex = CursorUtil.getColumnIndex(visitor, "favorite");
                        int lastPlayIndex = CursorUtil.getColumnIndex(visitor, "lastPlay");
                        int topVocalMatchIndex = CursorUtil.getColumnIndex(visitor, "topVocalMatch");
                        int vocalMatchScoreIndex = CursorUtil.getColumnIndex(visitor, "vocalMatchScore");
                        int notifyTimeIndex = CursorUtil.getColumnIndex(visitor, "notifyTime");
                        int fileSizeIndex = CursorUtil.getColumnIndex(visitor, "fileSize");
                        int artistIdIndex = CursorUtil.getColumnIndex(visitor, "artist_id");
                        int artistNameIndex = CursorUtil.getColumnIndex(visitor, "artist_name");
                        int imageIdIndex = CursorUtil.getColumnIndex(visitor, "image_id");
                        ArrayList songs = new ArrayList();
                        // step returns true for each row and false when the rows run out, so an
                        // empty result gives an empty list.
                        while (visitor.step()) {
                            String formatText = visitor.isNull(formatIndex) ? null : visitor.getText(formatIndex);
                            Format format = AppUtils.parseFormat(formatText);
                            // Format and song id are required. A null column or a failed parse
                            // throws IllegalStateException, which closes the statement through
                            // finally and returns no partial list.
                            if (format == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.Format', but it was NULL.");
                            }
                            String songIdText = visitor.isNull(songIdIndex) ? null : visitor.getText(songIdIndex);
                            SongId songId = AppUtils.parseSongId(songIdText);
                            if (songId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.");
                            }
                            // title, meta, artist_name and image_id are read without an isNull
                            // check.
                            String title = visitor.getText(titleIndex);
                            String meta = visitor.getText(metaIndex);
                            String legals = visitor.isNull(legalsIndex) ? null : visitor.getText(legalsIndex);
                            String key = visitor.isNull(keyIndex) ? null : visitor.getText(keyIndex);
                            // Nullable integer columns check isNull first, then cast the 64-bit
                            // value to int.
                            Integer year = visitor.isNull(yearIndex) ? null : Integer.valueOf((int) visitor.getLong(yearIndex));
                            int duration = (int) visitor.getLong(durationIndex);
                            // A flag is true when its value, cast to int, is non-zero. Example: 2
                            // gives true, but 2^32 casts to 0 and gives false.
                            boolean lyrics = ((int) visitor.getLong(lyricsIndex)) != 0;
                            boolean free = ((int) visitor.getLong(freeIndex)) != 0;
                            boolean explicit = ((int) visitor.getLong(explicitIndex)) != 0;
                            String author = visitor.isNull(authorIndex) ? null : visitor.getText(authorIndex);
                            boolean selfCommunity = ((int) visitor.getLong(selfCommunityIndex)) != 0;
                            boolean favorite = ((int) visitor.getLong(favoriteIndex)) != 0;
                            // A null lastPlay column passes null to millisToDate.
                            Date lastPlay = AppUtils.millisToDate(visitor.isNull(lastPlayIndex) ? null : Long.valueOf(visitor.getLong(lastPlayIndex)));
                            boolean topVocalMatch = ((int) visitor.getLong(topVocalMatchIndex)) != 0;
                            Integer vocalMatchScore = visitor.isNull(vocalMatchScoreIndex) ? null : Integer.valueOf((int) visitor.getLong(vocalMatchScoreIndex));
                            Integer notifyTime = visitor.isNull(notifyTimeIndex) ? null : Integer.valueOf((int) visitor.getLong(notifyTimeIndex));
                            Integer fileSize = visitor.isNull(fileSizeIndex) ? null : Integer.valueOf((int) visitor.getLong(fileSizeIndex));
                            int artistId = (int) visitor.getLong(artistIdIndex);
                            String artistName = visitor.getText(artistNameIndex);
                            KFArtist artist = new KFArtist(artistId, artistName);
                            String imageId = visitor.getText(imageIdIndex);
                            // Arguments are passed in the order the SongRecord constructor
                            // declares them. The artist is built from the id and name columns, and
                            // the image from the image_id text.
                            songs.add(new SongRecord(format, songId, title, meta, legals, key, year, duration, lyrics, free, explicit, artist, new Image(imageId), author, selfCommunity, favorite, lastPlay, topVocalMatch, vocalMatchScore, notifyTime, fileSize));
                        }
                        return songs;
                    } finally {
                        visitor.close();
                    }
                }
            }
        } catch (Throwable th) {
            // The original throwable from any branch is rethrown as it is, not wrapped.
            throw rethrow(th);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown and nothing is returned.
        throw (T) thrown;
    }
}
