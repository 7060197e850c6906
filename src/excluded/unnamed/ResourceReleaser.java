/*
 * Disposes one of several resources, chosen by the kind given at construction. dispose casts
 * target to the type that kind expects and releases it. Kinds 0 to 11 each have their own branch,
 * and every other value goes to the default. A kind paired with the wrong target type throws
 * ClassCastException.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.ui.window.PopupLayout;

import com.syvitro.kfandroid.R;

public final class ResourceReleaser implements DisposableResult {
    /**
     * Selects the dispose branch and must match the runtime type of target.
     */
    public final int kind;
    public final Object target;

    public ResourceReleaser(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                // Kind 0 unregisters the holder's launcher, or reports a failure through
                // CoroutineErrors.fail if it was never set.
                ActivityResultLauncherImpl launcher = ((LauncherHolder) target).launcher;
                if (launcher != null) {
                    launcher.unregister();
                } else {
                    CoroutineErrors.fail("Launcher has not been initialized");
                }
                return;
            case 1:
                androidx.compose.ui.window.h dialog = (androidx.compose.ui.window.h) target;
                dialog.dismiss();
                // Kind 1 dismisses the dialog before calling e on its o field.
                dialog.o.e();
                return;
            case 2:
                PopupLayout popupLayout = (PopupLayout) target;
                // Kind 2 calls e first, then clears the lifecycle-owner tag and removes the popup
                // through x with removeViewImmediate.
                popupLayout.e();
                popupLayout.setTag(R.id.view_tree_lifecycle_owner, null);
                popupLayout.x.removeViewImmediate(popupLayout);
                return;
            case 3:
                androidx.compose.foundation.text.contextmenu.internal.a contextMenu =
                        (androidx.compose.foundation.text.contextmenu.internal.a) target;
                ObserverSet observerSet = contextMenu.e;
                ItemClickListener itemClickListener = observerSet.clickListener;
                if (itemClickListener != null) {
                    itemClickListener.dismiss();
                }
                observerSet.clear();
                ActionMode actionMode = contextMenu.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                // Clearing the field after finishing means a repeated dispose skips the finish.
                contextMenu.h = null;
                return;
            case 4:
                StateValue stateValue = (StateValue) ((androidx.compose.foundation.text.contextmenu.provider.a) target).c;
                // Kind 4 closes the session held in the state value, if there is one.
                ClosableSession session = (ClosableSession) stateValue.getValue();
                if (session != null) {
                    session.close();
                }
                return;
            case 5:
                ((androidx.compose.foundation.text.selection.f) target).n();
                return;
            case 6:
                MediaPlayer mediaPlayer = (MediaPlayer) target;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                return;
            case 7:
                AttachedLayoutListener listener = (AttachedLayoutListener) target;
                View view = listener.view;
                // Kind 7 removes the layout listener only while attached and resets the flag; the
                // attach-state listener is removed either way.
                if (listener.isAttached) {
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    viewTreeObserver.removeOnGlobalLayoutListener(listener);
                    listener.isAttached = false;
                }
                view.removeOnAttachStateChangeListener(listener);
                return;
            case 8:
                ((io.ellarix.sdk.compose.b) target).e();
                return;
            case 9:
                ((CallbackHolder) target).callback = null;
                return;
            case 10:
                PrefetchScheduler scheduler = (PrefetchScheduler) target;
                PrefetchNode node = scheduler.currentNode;
                if (node != null) {
                    // Kind 10 disables the current node before dropping it.
                    node.enabled = false;
                }
                scheduler.currentNode = null;
                return;
            case 11:
                ((ReleasableHolder) target).released = true;
                return;
            default:
                ((androidx.compose.animation.core.e) target).B1(null);
                return;
        }
    }
}
