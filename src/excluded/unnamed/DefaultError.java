/*
 * Defines a generic server error whose info holds a title, a message and an icon built from app
 * resources, with equality based on type alone.
 */
package unnamed;

import com.syvitro.android_shared.shared_ui.data.ColorUI;
import com.syvitro.android_shared.shared_ui.data.TextFormatUI;
import com.syvitro.kfandroid.R;

/** Generic server error. */
public final class DefaultError extends ErrorBase {
  /**
   * Shared instance; both texts use the title label color, and the fourth info argument is left
   * null.
   */
  public static final DefaultError Default = new DefaultError(new ErrorInfo(
          new TextElement(new TextFormatUI.Resource(R.string.apps_alert_server_error_title),
                  new TextColorStyle(new ColorUI.Resource(R.color.labelTitle))),
          new TextElement(new TextFormatUI.Resource(R.string.apps_alert_server_error_message),
                  new TextColorStyle(new ColorUI.Resource(R.color.labelTitle))),
          new IconElement(new IconUI(2131231209, null, IconDefaults.STANDARD, null, 26)),
          null
  ));

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    // Any two DefaultError objects compare equal whatever info they hold, and hashCode returns one
    // constant so it stays consistent with this.
    if (!(object instanceof DefaultError)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 33014720;
  }

  @Override
  public String toString() {
    return "DefaultError";
  }

  public DefaultError(ErrorInfo errorInfo) {
    super(errorInfo);
  }
}
