/*
 * Forwards touches that land outside a dialog's content area to the dialog as outside or down
 * events, so the dialog's own touch handling can react to them. The content rectangle comes from
 * the content view's position shifted by the given insets. Touches inside it are left unconsumed.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    /**
     * Only the left and top insets are kept, because they are all that is needed to shift the
     * content rectangle into the touched view's coordinates.
     */
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.insetLeft = insets.left;
        this.insetTop = insets.top;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(dialog.getContext());
        this.touchSlop = viewConfiguration.getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);

        // For example, left inset 24 with content left 0 and width 300 gives x from 24 to 324.
        float x0 = insetLeft + content.getLeft();
        float x1 = x0 + content.getWidth();
        float y0 = insetTop + content.getTop();
        float y1 = y0 + content.getHeight();
        RectF contentRect = new RectF(x0, y0, x1, y1);

        if (contentRect.contains(motionEvent.getX(), motionEvent.getY())) {
            // Returning false lets the touch reach the content as usual.
            return false;
        }
        // The copy is what gets changed and dispatched, so the original event is left as it was.
        MotionEvent newMotionEvent = MotionEvent.obtain(motionEvent);

        // A release outside the content becomes an outside event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            newMotionEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // older platforms need a down event placed just outside the window
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // ACTION_DOWN replaces any outside conversion. The point lies one pixel
            // beyond the slop: for example, slop 16 gives (-17, -17).
            newMotionEvent.setAction(MotionEvent.ACTION_DOWN);
            newMotionEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        // Reports the touch as a click on the view before handing the event to the dialog, whose
        // return value becomes the result.
        view.performClick();
        return this.dialog.onTouchEvent(newMotionEvent);
    }
}
