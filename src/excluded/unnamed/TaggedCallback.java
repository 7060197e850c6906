/*
 * Holds five single-argument callbacks, selected by kind, that all act on target. Kinds 0 and 2
 * call cancel or resumeWith and ignore the throwable, kind 1 handles key events, kind 3 stores a
 * boolean, and any other kind passes a matrix to a node.
 */
package unnamed;

import android.view.KeyEvent;

public final class TaggedCallback implements wt1 {

    public final int kind;
    public Object target;

    public TaggedCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // Each kind is a separate callback sharing this class.
    @Override
    public final Object invoke(Object obj) {
        k96 unit = k96.a;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                ((o40) obj2).cancel();
                return unit;
            case 1:
                KeyEvent keyEvent = ((oi2) obj).a;
                og3 state = (og3) obj2;
                long key = jb2.c(keyEvent.getKeyCode());
                // Any of the four keys hi2.a, u, r or h sets the state to false and reports the
                // event as handled. Other keys return false and leave the state unchanged.
                boolean handled = true;
                if (!hi2.a(key, hi2.a) && !hi2.a(key, hi2.u)) {
                    if (!hi2.a(key, hi2.r) && !hi2.a(key, hi2.h)) {
                        handled = false;
                    } else {
                        state.setValue(Boolean.FALSE);
                    }
                } else {
                    state.setValue(Boolean.FALSE);
                }
                return handled;
            case 2:
                Throwable th2 = (Throwable) obj;
                ((m40) obj2).resumeWith(unit);
                return unit;
            case 3:
                boolean value = (Boolean) obj;
                s64 s64Var = (s64) obj2;
                // The no-argument constructor leaves target null, in which case kind 3 does
                // nothing.
                if (s64Var != null) {
                    s64Var.d = value;
                }
                return unit;
            default:
                float[] matrix = ((k33) obj).a;
                im2 node = (im2) obj2;
                // The matrix is forwarded only while node.g() returns true.
                if (node.g()) {
                    jb2.u(node).i(node, matrix);
                }
                return unit;
        }
    }

    public TaggedCallback() {
        this.kind = 3;
    }
}
