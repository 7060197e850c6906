/*
 * Builds a tab-separated text table of work records, with one row for each record in the list. The
 * header comes first. Each row starts with a newline and combines the record's id, worker class
 * and state with values fetched through the three stores: a system id, names and tags. An empty
 * list yields only the header.
 */
package unnamed;

import java.util.List;

public abstract class WorkInfoDiagnostics {
    public static final String TAG = LogTags.createTag("DiagnosticsWrkr");

    public static final String buildDiagnosticsReport(WorkNameStore nameStore, WorkTagStore tagStore, SystemIdStore systemIdStore, List list) {
        // The header columns, in order, are id, class name, job id, state, unique name and tags,
        // and each row appends its values in that same order.
        StringBuilder sb = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        for (WorkRecord workRecord : (List<WorkRecord>) list) {
            // The system-id lookup is keyed by workSpecId and generation from the generational id.
            // The name and tag lookups use the record id.
            GenerationalWorkId generationalId = ErrorReporter.toGenerationalId(workRecord);
            String id = workRecord.id;
            String workSpecId = generationalId.workSpecId;
            int generation = generationalId.generation;
            SystemIdRecord systemIdRecord = (SystemIdRecord) androidx.room.util.a.b(systemIdStore.database, true, false,
                    new SystemIdQueryLambda(workSpecId, generation, 0));
            // When no system-id record is found, systemId stays null and is appended in its column
            // in place of a number.
            Integer systemId = systemIdRecord != null ? Integer.valueOf(systemIdRecord.systemId) : null;
            String names = kotlin.collections.a.T0(
                    (List) androidx.room.util.a.b(nameStore.database, true, false, new StringArgLambda(id, 18)), ",",
                    null, null, null, 62);
            String tags = kotlin.collections.a.T0(
                    (List) androidx.room.util.a.b(tagStore.database, true, false, new WorkIdLambda(id, 0)), ",",
                    null, null, null, 62);
            // The state is written with name(), so the column holds the enum constant's name.
            sb.append(StringBuilders.of("\n", id, "\t ").append(workRecord.workerClassName).append("\t ")
                    .append(systemId).append("\t ").append(workRecord.state.name()).append("\t ").append(names)
                    .append("\t ").append(tags).append('\t').toString());
        }
        return sb.toString();
    }
}
