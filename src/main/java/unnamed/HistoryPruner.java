/*
 * Function object whose constructor picks the behaviour: mode 0 deletes older History rows through
 * an SQLite connection, mode 1 formats an OfflinePlay as its song id and its age relative to the
 * stored date. Any throwable is rethrown unchecked.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Date;

import com.syvitro.kfandroid.database.dao.history.HistoryDao_Impl;

public final class HistoryPruner implements Function1 {
	public final int mode;

	public final Date beforeDate;

	public HistoryPruner(HistoryDao_Impl historyDao_Impl, Date date) {
		this.mode = 0;
		this.beforeDate = date;
	}

	@Override
	public final Object invoke(Object obj) {
		try {
			int i = this.mode;
			Date date = this.beforeDate;
			switch (i) {
				case 0:
					SQLiteConnection _connection = (SQLiteConnection) obj;

					// Deletes rows older than the date, except rows among the 200 most recent by
					// lastPlay.
					final String _sql = "DELETE FROM History WHERE lastPlay < ? AND id NOT IN (SELECT id FROM History ORDER BY lastPlay DESC LIMIT ?)";
					final SQLiteStatement _stmt = _connection.prepare(_sql);
					try {
						int _argIndex = 1;
						// A null conversion binds SQL NULL, and lastPlay < NULL matches no row, so
						// nothing is deleted.
						final Long _tmp = Converters.dateToMillis(date);
						if (_tmp == null) {
							_stmt.bindNull(_argIndex);
						} else {
							_stmt.bindLong(_argIndex, _tmp);
						}
						_argIndex = 2;
						_stmt.bindLong(_argIndex, 200L);
						// step runs the delete once; close in finally releases the statement even
						// if binding or stepping throws.
						_stmt.step();
					} finally {
						_stmt.close();
					}
					return Unit.INSTANCE;

				default:
					OfflinePlay offlinePlay = (OfflinePlay) obj;

					// Example: song id 7, date at 10000 ms and a play dated 4000 ms give "7 6000 ".
					return offlinePlay.songId + " " + (date.getTime() - offlinePlay.date.getTime()) + " ";
			}
		} catch (Throwable th) {
			// Rethrows the same throwable, checked ones included, without wrapping it.
			throw rethrow(th);
		}
	}

	public HistoryPruner(Date date) {
		this.mode = 1;
		this.beforeDate = date;
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
