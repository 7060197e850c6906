/*
 * Adapts a cancellation signal to one of two cancel actions, chosen by kind when the signal fires.
 * Kind 0 cancels a job handle and passes a null cause. Any other kind treats the target as
 * selection state and, when that state and its d handle are present, cancels that handle's
 * selection and then clears it.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelCallback implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                ((JobHandle) this.target).cancel(null);
                return;
            default:
                androidx.compose.foundation.text.selection.f selectionState = (androidx.compose.foundation.text.selection.f) this.target;
                if (selectionState != null) {
                    SelectionHandle selectionHandle = selectionState.d;
                    if (selectionHandle != null) {
                        selectionHandle.cancelSelection(TextUtils2.EMPTY);
                    }
                    // The d field is read again here rather than reused, so clearSelection sees
                    // whatever the field holds after cancelSelection returns.
                    SelectionHandle selectionHandle2 = selectionState.d;
                    if (selectionHandle2 != null) {
                        selectionHandle2.clearSelection(TextUtils2.EMPTY);
                    }
                }
                return;
        }
    }
}
