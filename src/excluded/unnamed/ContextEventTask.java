/*
 * Runs one of two store operations for an EventContext, chosen by kind, and casts owner.store to
 * ut4 in both. Kind 0 reports whether any row in the events table refers to the context's id. Any
 * other kind returns the Iterable produced by the store's q method from a StoreQuery built around
 * the context.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ContextEventTask implements jr5 {
    public final int kind;
    public final EventContext context;
    public final EventOwner owner;

    public ContextEventTask(EventOwner eventOwner, EventContext eventContext, int i) {
        this.kind = i;
        this.owner = eventOwner;
        this.context = eventContext;
    }

    @Override
    public final Object m() {
        int i = this.kind;
        EventContext eventContext = this.context;
        EventOwner eventOwner = this.owner;
        switch (i) {
            case 0:
                ut4 eventStore = (ut4) eventOwner.store;
                SQLiteDatabase database = eventStore.c();
                // The id lookup and the existence query share one transaction. endTransaction in
                // the finally block runs even if a query throws, and the transaction is marked
                // successful only when both steps complete.
                database.beginTransaction();
                try {
                    Long contextId = ut4.j(database, eventContext);
                    Boolean bool = Boolean.FALSE;
                    // When j finds no id, the result stays FALSE and the events table is not
                    // queried.
                    if (contextId != null) {
                        Cursor rawQuery = eventStore.c().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            // LIMIT 1 makes moveToNext true exactly when at least one matching
                            // event exists; the finally block always closes the cursor.
                            bool = Boolean.valueOf(rawQuery.moveToNext());
                        } finally {
                            rawQuery.close();
                        }
                    }
                    database.setTransactionSuccessful();
                    return bool;
                } finally {
                    database.endTransaction();
                }
            default:
                ut4 store = (ut4) eventOwner.store;
                store.getClass();
                return (Iterable) store.q(new StoreQuery(18, store, eventContext));
        }
    }
}
