/*
 * Holds a time and a target object and serves three interfaces, each casting the target to its own
 * type. As a DatabaseFunction it upserts next_request_ms for a backend and priority in
 * transport_contexts. As a SessionTask it dispatches a pending item with a sequence number, and as
 * a RemoteControllerTask it sets a media item.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.google.android.datatransport.Priority;
import com.google.common.collect.ImmutableList;

public final class TransportContextSaver implements DatabaseFunction, SessionTask, RemoteControllerTask {
    public final long time;
    public final Object target;

    public TransportContextSaver(long time, TransportTarget transportTarget) {
        this.time = time;
        this.target = transportTarget;
    }

    @Override
    public Object apply(Object o) {
        // The two arguments fill the two placeholders, in order: the backend name, then the
        // priority's numeric value as text.
        String[] selectionArgs = new String[2];
        TransportTarget transportTarget = (TransportTarget) this.target;
        SQLiteDatabase database = (SQLiteDatabase) o;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", Long.valueOf(time));
        String backendName = selectionArgs[0] = transportTarget.backendName;
        Priority priority = transportTarget.priority;
        selectionArgs[1] = String.valueOf(PriorityMapping.toValue(priority));
        // Insert the row when no existing context was updated.
        if (database.update("transport_contexts", values, "backend_name = ? and priority = ?", selectionArgs) < 1) {
            // An insert needs the key columns as well, so backend name and priority are added to
            // the values that already hold the time.
            values.put("backend_name", backendName);
            values.put("priority", Integer.valueOf(PriorityMapping.toValue(priority)));
            database.insert("transport_contexts", null, values);
        }
        return null;
    }

    @Override
    public void run(SessionStub stub, int seq) throws RemoteException {
        PendingItem pendingItem = (PendingItem) this.target;
        long time = this.time;
        stub.dispatch(pendingItem.item, seq, time);
    }

    @Override
    public Object handle(SessionImpl session, ControllerEntry controller, int seq) {
        return session.setMediaItems(controller, ImmutableList.n((MediaEntry) this.target), 0, this.time);
    }

    /**
     * Stores any target without a type check; a wrong type fails only when the matching interface
     * method casts it.
     */
    public TransportContextSaver(long time, Object target) {
        this.target = target;
        this.time = time;
    }
}
