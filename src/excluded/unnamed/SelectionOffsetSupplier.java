/*
 * Supplies a long offset on demand by calling k on the selection with the stored startHandle flag,
 * so each call to provide() reads it afresh.
 */
package unnamed;

public final class SelectionOffsetSupplier implements OffsetProvider {
    public final androidx.compose.foundation.text.selection.f selection;
    public final boolean startHandle;

    public SelectionOffsetSupplier(androidx.compose.foundation.text.selection.f selection, boolean startHandle) {
        this.selection = selection;
        this.startHandle = startHandle;
    }

    @Override
    public final long provide() {
        return this.selection.k(this.startHandle);
    }
}
