/*
 * Callback run with a database connection that either inserts or handles one WaitingMusicEntity
 * through the DAO, chosen by $r8$classId.
 */
package unnamed;

import com.syvitro.kfandroid.database.dao.waitingmusic.WaitingMusicDao_Impl;

public final class WaitingMusicCallback implements UnaryFunction {
    public final int $r8$classId;
    public final WaitingMusicDao_Impl dao;
    public final WaitingMusicEntity listener;

    public WaitingMusicCallback(WaitingMusicDao_Impl waitingMusicDao_Impl, WaitingMusicEntity waitingMusicEntity, int i) {
        this.$r8$classId = i;
        this.dao = waitingMusicDao_Impl;
        this.listener = waitingMusicEntity;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        UnitValue unit = UnitValue.INSTANCE;
        WaitingMusicEntity waitingMusicEntity = this.listener;
        WaitingMusicDao_Impl waitingMusicDao_Impl = this.dao;
        // The connection cast happens before the switch, so a non-DbConnection argument throws
        // ClassCastException in every mode.
        DbConnection _connection = (DbConnection) obj;
        switch (i) {
            case 0:
                waitingMusicDao_Impl.adapter.insert(_connection, waitingMusicEntity);
                return unit;
            // Any $r8$classId other than 0 goes to helper.handle instead of the insert adapter.
            default:
                waitingMusicDao_Impl.helper.handle(_connection, waitingMusicEntity);
                return unit;
        }
    }
}
