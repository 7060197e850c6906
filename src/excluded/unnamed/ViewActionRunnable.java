/*
 * Runnable that performs one view action chosen by kind: hide after logging, log only, request a
 * layout pass, or show the soft keyboard in one of two ways.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;

import timber.log.Timber;

public final class ViewActionRunnable implements Runnable {

    public final int kind;
    public final View view;

    public ViewActionRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {

        switch (kind) {

            case 0:
                Timber.a.a("view gone: ".concat(ColorFactory.describe(view)));
                // INVISIBLE keeps the view's layout space; alpha goes back to 1 so a later show is
                // not left faded.
                view.setVisibility(View.INVISIBLE);
                view.setAlpha(1f);
                break;
            case 1:
                Timber.a.a("view visible: ".concat(ColorFactory.describe(view)));
                break;
            case 2:
                int unused = BottomAppBar.B0;
                view.requestLayout();
                break;
            // Looks the manager up by service name and passes no flags, while the default branch
            // looks it up by class and passes SHOW_IMPLICIT.
            case 3:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                break;
            default:
                Object systemService = view.getContext().getSystemService(InputMethodManager.class);
                ((InputMethodManager) systemService).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                break;

        }

    }

}
