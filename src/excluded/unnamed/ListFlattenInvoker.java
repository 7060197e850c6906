/*
 * Invokes each queued Function0 held by a QuizAnswerLists owner, gathers the lists they return in
 * queue order, and empties the queue. Kind 0 drains pending, and any other kind drains selected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

// Runs every queued list supplier of the owner, concatenates the results and clears the queue
public final class ListFlattenInvoker implements Function0 {
    public final int kind;
    public final QuizAnswerLists owner;

    public ListFlattenInvoker(QuizAnswerLists owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        List declaredFieldValue;

        int size;
        ArrayList arrayList;
        int i;
        QuizAnswerLists quizAnswerLists;

        int kind = this.kind;
        quizAnswerLists = this.owner;

        if (kind == 0) {
            declaredFieldValue = quizAnswerLists.pending;
            arrayList = new ArrayList<>();
            for (i = 0, size = declaredFieldValue.size(); i < size; ++i) {
                // Each supplier must return a List; its items are appended after those of earlier
                // suppliers, so suppliers returning [a, b] and [c] give [a, b, c].
                ListUtils.addAllInto((List)((Function0)declaredFieldValue.get(i)).invoke(), arrayList);
            }
            // The queue is reset only after every supplier has run; if one throws, the queue is
            // left as it was.
            quizAnswerLists.pending = EmptyList.INSTANCE;
        }
        else {
            declaredFieldValue = quizAnswerLists.selected;
            arrayList = new ArrayList<>();
            for (i = 0, size = declaredFieldValue.size(); i < size; ++i) {
                ListUtils.addAllInto((List)((Function0)declaredFieldValue.get(i)).invoke(), arrayList);
            }
            quizAnswerLists.selected = EmptyList.INSTANCE;
        }

        return arrayList;
    }
}
