package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.builders.ListBuilder;

public abstract class SchemaReader {
    public static final List readForeignKeys(SqliteStatement sQLiteStatement) {
        // The statement belongs to the caller: it is stepped to the end here but never closed.
        int idIndex = MapChunker.getColumnIndex(sQLiteStatement, "id");
        int seqIndex = MapChunker.getColumnIndex(sQLiteStatement, "seq");
        int fromIndex = MapChunker.getColumnIndex(sQLiteStatement, "from");
        int toIndex = MapChunker.getColumnIndex(sQLiteStatement, "to");
        ListBuilder listBuilderNewListBuilder = ChannelFactory.newListBuilder();
        while (sQLiteStatement.step()) {
            // id and seq are read as longs and narrowed to int.
            listBuilderNewListBuilder.add(new ForeignKey(sQLiteStatement.getText(fromIndex), (int) sQLiteStatement.getLong(idIndex), (int) sQLiteStatement.getLong(seqIndex), sQLiteStatement.getText(toIndex)));
        }
        return kotlin.collections.a.d1(ChannelFactory.build(listBuilderNewListBuilder));
    }

    public static final IndexInfo readIndex(SQLiteConnection sQLiteConnection, String str, boolean z) {
        SqliteStatement sqliteStatementPrepare = sQLiteConnection.prepare("PRAGMA index_xinfo(`" + str + "`)");
        IndexInfo indexInfo = null;
        try {
            int seqnoIndex = MapChunker.getColumnIndex(sqliteStatementPrepare, "seqno");
            int cidIndex = MapChunker.getColumnIndex(sqliteStatementPrepare, "cid");
            int nameIndex = MapChunker.getColumnIndex(sqliteStatementPrepare, "name");
            int descIndex = MapChunker.getColumnIndex(sqliteStatementPrepare, "desc");
            // If any of the four columns is missing, the method returns null and builds no partial
            // IndexInfo.
            if (seqnoIndex != -1 && cidIndex != -1 && nameIndex != -1 && descIndex != -1) {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                while (sqliteStatementPrepare.step()) {
                    // Rows with a negative cid are skipped, so they add neither a name nor an
                    // order.
                    if (((int) sqliteStatementPrepare.getLong(cidIndex)) >= 0) {
                        int i2 = (int) sqliteStatementPrepare.getLong(seqnoIndex);
                        String text = sqliteStatementPrepare.getText(nameIndex);
                        // Any desc value above zero means DESC; zero or below means ASC.
                        String order = sqliteStatementPrepare.getLong(descIndex) > 0 ? "DESC" : "ASC";
                        // Both maps are keyed by seqno, so each name stays paired with its order.
                        // A repeated seqno keeps the last row's values.
                        linkedHashMap.put(Integer.valueOf(i2), text);
                        linkedHashMap2.put(Integer.valueOf(i2), order);
                    }
                }
                // Each map's entries are ordered with their own SubscriptionComparator and reduced
                // to their values, which gives the column list here and the order list below.
                Iterable sortedNames = kotlin.collections.a.e1(linkedHashMap.entrySet(), new SubscriptionComparator(23));
                ArrayList arrayList = new ArrayList(CollectionUtil.sizeOrDefault(sortedNames, 10));
                Iterator it = sortedNames.iterator();
                while (it.hasNext()) {
                    arrayList.add((String) ((Map.Entry) it.next()).getValue());
                }
                List columns = kotlin.collections.a.n1(arrayList);
                Iterable sortedOrders = kotlin.collections.a.e1(linkedHashMap2.entrySet(), new SubscriptionComparator(24));
                ArrayList arrayList2 = new ArrayList(CollectionUtil.sizeOrDefault(sortedOrders, 10));
                Iterator it2 = sortedOrders.iterator();
                while (it2.hasNext()) {
                    arrayList2.add((String) ((Map.Entry) it2.next()).getValue());
                }
                List orders = kotlin.collections.a.n1(arrayList2);
                indexInfo = new IndexInfo(str, z, columns, orders);
            }
        } catch (Throwable th) {
            // On failure the statement is closed with the throwable before that throwable is
            // rethrown. The success path closes it with null just below.
            RoomFlows.closeFinally(sqliteStatementPrepare, th);
            throw th;
        }
        RoomFlows.closeFinally(sqliteStatementPrepare, null);
        return indexInfo;
    }
}
