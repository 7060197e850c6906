/*
 * Database callback that writes the held SetlistEntity array through the DAO on the connection it
 * is given. Kind 0 uses insertAdapter and any other kind uses upsertAdapter. Both return
 * UnitValue.INSTANCE.
 */
package unnamed;

import com.syvitro.kfandroid.database.dao.setlist.SetlistDao_Impl;

public final class SetlistDaoCallback implements Mapper {
    public final int kind;
    public final SetlistDao_Impl dao;
    public final SetlistEntity[] songs;

    public SetlistDaoCallback(SetlistDao_Impl setlistDao_Impl, SetlistEntity[] setlistEntityArr, int kind) {
        this.kind = kind;
        this.dao = setlistDao_Impl;
        this.songs = setlistEntityArr;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        SetlistEntity[] setlistEntityArr = this.songs;
        SetlistDao_Impl setlistDao_Impl = this.dao;
        // The argument must be a DatabaseConnection, or the cast throws ClassCastException.
        DatabaseConnection _connection = (DatabaseConnection) obj;
        switch (kind) {
            case 0:
                // getClass() on a null connection throws NullPointerException before the adapter
                // is reached.
                _connection.getClass();
                setlistDao_Impl.insertAdapter.insert(_connection, setlistEntityArr);
                return unit;
            default:
                _connection.getClass();
                setlistDao_Impl.upsertAdapter.insert(_connection, setlistEntityArr);
                return unit;
        }
    }
}
