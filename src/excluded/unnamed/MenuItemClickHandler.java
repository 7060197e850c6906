/*
 * Handles a menu-item click in one of two ways picked by kind: running a text context-menu item's
 * onClick with its entry key, or launching a TextClassification's intent through a PendingIntent.
 * Both paths report the click as handled, and any Throwable is rethrown unchanged.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public MenuItemClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            int i = this.kind;
            Object second = this.second;
            Object first = this.first;

            switch (i) {
                // Here first must be a TextContextMenuItem and second a TextMenuEntry; other types
                // fail the casts.
                case 0:
                    ((TextContextMenuItem) first).onClick.invoke(((TextMenuEntry) second).key);
                    return true;
                default:
                    Context context = (Context) first;
                    TextClassification textClassification = (TextClassification) second;
                    String text = textClassification.getText();
                    // The request code is the text's hashCode, or 0 when the classification has no
                    // text.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                    // From API 34 the send carries options from
                    // ViewCompatUtils.withBackgroundStartMode and a CanceledException is only
                    // logged; below 34 it propagates to the outer catch.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            pendingIntent.send(ViewCompatUtils.withBackgroundStartMode(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            io.sentry.android.core.o0.d("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                        }
                    } else {
                        pendingIntent.send();
                    }
                    return true;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
