/*
 * Touch listener with two behaviors picked by kind: kind 0 toggles a dropdown when the finger is
 * released, and any other kind clears focus and hides the keyboard of a SearchView that uses the
 * adjust-nothing soft input mode. Both branches return false, so the touch is never consumed and
 * the view's own handling still runs.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override  // android.view.View$OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch(this.kind) {
            case 0: {
                DropdownToggle toggle = (DropdownToggle)this.target;
                // Action 1 is MotionEvent.ACTION_UP.
                if(motionEvent.getAction() == 1) {
                    // A release outside 0..300 ms after the last one clears the flag first
                    long elapsed = SystemClock.uptimeMillis() - toggle.lastTouchTime;
                    // Example: a release 500 ms after the previous one resets dirty before
                    // toggling, while one 200 ms after keeps it set.
                    if(elapsed < 0L || elapsed > 300L) {
                        toggle.dirty = false;
                    }
                    toggle.toggle();
                    toggle.dirty = true;
                    toggle.lastTouchTime = SystemClock.uptimeMillis();
                }
                return false;
            }
            default: {
                SearchView searchView = (SearchView)this.target;
                int styleRes = SearchView.L;
                if(searchView.isAdjustNothingSoftInputMode()) {
                    searchView.clearFocusAndHideKeyboard();
                }
                return false;
            }
        }
    }
}
