/*
 * View callback whose onRecycle behavior is chosen by kind. Kind 0 cancels a Cancellable target
 * when given 5, and any other kind forwards the value to g on a BottomSheetDragHandleView target.
 * onBind and the two private handlers do nothing.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class DragHandleAction extends ViewHolderCallback {
    public final int kind;
    public final KeyEvent.Callback target;

    public DragHandleAction(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    private final void handleAttachStub(View v) {
    }

    private final void handleDetachStub(View v) {
    }

    @Override // unnamed.ViewHolderCallback
    public final void onBind(View view) {
    }

    @Override // unnamed.ViewHolderCallback
    public final void onRecycle(int i, View view) {
        // target must match kind, a Cancellable for 0 and a BottomSheetDragHandleView otherwise,
        // or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                if (i == 5) {
                    ((Cancellable) this.target).cancel();
                }
                return;
            default:
                BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
                int stateField = BottomSheetDragHandleView.t;
                bottomSheetDragHandleView.g(i);
                return;
        }
    }
}
