/*
 * Bundles three single-argument callbacks in one class; the constructor used fixes the kind. Kind
 * 0 registers a c01 observer on an entry, kind 1 runs a song statement over a connection, and kind
 * 2 adds two actions, plus an entry when the flag is false, to a semantics receiver. The fields
 * primary, secondary and flag carry each kind's inputs.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.song.SongId;

import java.util.List;

public final class TaggedAction implements wt1 {

    public final int kind;
    public final Object primary;
    public final boolean flag;
    public final Object secondary;

    public TaggedAction(ci3 entry, List list, boolean z) {
        this.kind = 0;
        this.primary = entry;
        this.flag = z;
        this.secondary = list;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            Object obj2 = this.secondary;
            Object obj3 = this.primary;
            boolean z = this.flag;
            switch (i) {
                case 0:
                    ci3 entry = (ci3) obj3;
                    List list = (List) obj2;
                    g31 scope = (g31) obj;
                    c01 observer = new c01(entry, list, z);
                    // The observer is added to entry.o.j. It is returned together with the entry
                    // inside an fq tagged 2; the scope argument itself goes unused.
                    entry.o.j.a(observer);
                    return new fq(2, entry, observer);
                case 1:
                    String sql = (String) obj3;
                    List songIds = (List) obj2;
                    qt4 connection = (qt4) obj;
                    vt4 statement = connection.W0(sql);
                    try {
                        // Parameter 1 takes the flag as 1 or 0, and song IDs fill parameters from
                        // 2 onward in list order, so two IDs bind 2 and 3. An ID whose string form
                        // is null is bound through l instead of L.
                        statement.i(1, z ? 1 : 0);
                        int i2 = 2;
                        for (SongId songId : (List<SongId>) songIds) {
                            String songIdToString = AppUtils.songIdToString(songId);
                            if (songIdToString == null) {
                                statement.l(i2);
                            } else {
                                statement.L(i2, songIdToString);
                            }
                            i2++;
                        }
                        // The statement runs once through O0 and is closed in finally, even when
                        // binding or execution throws.
                        statement.O0();
                    } finally {
                        statement.close();
                    }
                    return k96.a;
                default:
                    tt1 function0 = (tt1) obj3;
                    tt1 function02 = (tt1) obj2;
                    l35 receiver = (l35) obj;
                    y4 primaryAction = new y4(6, function0);
                    sh2[] properties = androidx.compose.ui.semantics.f.a_2;
                    // The two functions are wrapped in y4 with tags 6 and 7 and stored under the
                    // keys a.b and a.c. Only a false flag adds d.j.
                    receiver.a(androidx.compose.ui.semantics.a.b, new a3(null, primaryAction));
                    y4 secondaryAction = new y4(7, function02);
                    receiver.a(androidx.compose.ui.semantics.a.c, new a3(null, secondaryAction));
                    if (!z) {
                        receiver.a(androidx.compose.ui.semantics.d.j, k96.a);
                    }
                    return k96.a;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public TaggedAction(String str, boolean z, List list, com.syvitro.kfandroid.database.dao.song.SongDao songDao) {
        this.kind = 1;
        this.primary = str;
        this.flag = z;
        this.secondary = list;
    }

    public TaggedAction(boolean z, tt1 function0, tt1 function02) {
        this.kind = 2;
        this.flag = z;
        this.primary = function0;
        this.secondary = function02;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
