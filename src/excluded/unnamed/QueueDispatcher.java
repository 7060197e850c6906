/*
 * Runs a DAO batch write on the given qt4 argument: mode 0 inserts the captured list and any other
 * mode updates it.
 */
package unnamed;

import com.syvitro.kfandroid.database.dao.queue.QueueDao;

import java.util.List;

public final class QueueDispatcher implements Mapper {
    public final QueueDao dao;
    public final List items;
    public final int mode;

    public QueueDispatcher(QueueDao dao, List list, int i) {
        this.mode = i;
        this.dao = dao;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        k96 unit = k96.a;
        switch (this.mode) {
            case 0:
                ((qt4) obj).getClass();
                // The argument is null-checked before use, so a null qt4 throws before the adapter
                // runs.
                this.dao.insertAdapter.insertList((qt4) obj, this.items);
                return unit;
            default:
                ((qt4) obj).getClass();
                this.dao.updateAdapter.updateList((qt4) obj, this.items);
                return unit;
        }
    }
}
