/*
 * Abstraction over a popup that shows a ListAdapter's items, letting callers query and change its
 * visibility, placement, dimensions, title and background.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupWindowController {
    void setVerticalOffset(int offset);
    boolean isShowing();
    int getSelectedItemPosition();
    void dismiss();
    void setHeight(int height);
    CharSequence getTitle();
    Drawable getBackground();
    void setTitle(CharSequence title);
    void setBackground(Drawable background);
    void setHorizontalOffset(int offset);
    void setSize(int width, int height);
    int getWidth();
    void setAdapter(ListAdapter adapter);
}
