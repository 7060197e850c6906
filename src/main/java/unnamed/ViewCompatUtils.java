/*
 * Thin static wrappers around newer platform and Material view calls, each passing fixed values
 * wherever the caller does not supply them.
 */
package unnamed;

import android.app.ActivityOptions;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

/** Wrappers for newer platform APIs. */
public abstract class ViewCompatUtils {
  public static ActivityOptions withBackgroundStartMode(ActivityOptions options) {
    return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
  }

  public static void enableHandwriting(EditText view) {
    view.setIsHandwritingDelegate(true);
  }

  public static void setHandwritingOffsets(SearchBar view, float offsetLeft, float offsetRight) {
    // Only the left and right offsets come from the caller; top and bottom are fixed at 0.
    view.setHandwritingBoundsOffsets(offsetLeft, 0f, offsetRight, 0f);
  }
}
