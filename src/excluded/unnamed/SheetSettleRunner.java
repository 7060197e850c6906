/*
 * Defers a sheet state change to the next animation frame of the sheet's view, for a bottom sheet
 * in mode 0 or a side sheet in mode 2. Mode 1 instead holds a GestureDetector and a callback.
 * scheduleSettle records the requested state and posts the stored runnable only while isPosted is
 * false.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetSettleRunner {
    public final Object behavior;
    public final Object settleAction;
    /**
     * Chooses how scheduleSettle casts behavior and settleAction.
     */
    public final int mode;
    public int pendingState;
    public boolean isPosted;

    public SheetSettleRunner(BottomSheetBehavior behavior) {
        this.mode = 0;
        this.behavior = behavior;
        this.settleAction = new SettleTask(3, this);
    }

    /**
     * In this mode, behavior holds a GestureDetector and settleAction holds the callback.
     */
    public SheetSettleRunner(Context context, Callback callback) {
        this.mode = 1;
        this.settleAction = callback;
        this.pendingState = 0;
        this.behavior = new GestureDetector(context, new androidx.compose.ui.platform.n(this));
    }

    public SheetSettleRunner(SideSheetBehavior behavior) {
        this.mode = 2;
        this.behavior = behavior;
        this.settleAction = new TaskRunnable(3, this);
    }

    /**
     * Expects a runner built with a bottom or side sheet behavior, because the default branch
     * casts behavior to SideSheetBehavior.
     */
    public void scheduleSettle(int i) {
        int mode = this.mode;
        Object settleAction = this.settleAction;
        Object behavior = this.behavior;
        switch (mode) {
            case 0: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                Reference reference = bottomSheetBehavior.d0;
                // If the reference is null or cleared, the request is dropped and pendingState
                // keeps its old value.
                if (reference != null && reference.get() != null) {
                    this.pendingState = i;
                    // Example: calls with states 3 and then 4, made while isPosted is true, post
                    // the runnable only once and leave pendingState at 4.
                    if (!isPosted) {
                        ((View) bottomSheetBehavior.d0.get()).postOnAnimation((SettleTask) settleAction);
                        isPosted = true;
                    }
                }
                return;
            }
            default: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                Reference reference = sideSheetBehavior.w;
                if (reference != null && reference.get() != null) {
                    this.pendingState = i;
                    if (!isPosted) {
                        ((View) sideSheetBehavior.w.get()).postOnAnimation((TaskRunnable) settleAction);
                        isPosted = true;
                    }
                }
                return;
            }
        }
    }
}
