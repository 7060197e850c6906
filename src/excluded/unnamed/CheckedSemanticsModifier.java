/*
 * Extends oa0, passing every constructor argument straight through, and adds a selected flag that
 * U0 writes into the semantics receiver under androidx.compose.ui.semantics.d.J.
 */
package unnamed;

public final class CheckedSemanticsModifier extends oa0 {
    /**
     * Read on each U0 call, so a change takes effect the next time U0 runs.
     */
    public boolean selected;

    @Override
    public final void U0(l35 receiver) {
        boolean isSelected = selected;
        sh2[] properties = androidx.compose.ui.semantics.f.a_2;
        androidx.compose.ui.semantics.g key = androidx.compose.ui.semantics.d.J;
        sh2 property = androidx.compose.ui.semantics.f.a_2[23];
        receiver.a(key, isSelected);
    }

    public CheckedSemanticsModifier(tf3 source, r62 indication, boolean enabled, boolean flag, String label, fs4 role, tt1 onClick) {
        super(source, indication, enabled, flag, label, role, onClick);
    }
}
