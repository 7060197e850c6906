/*
 * Gives padded layout bounds, decorated child edges and children by index.
 */
package unnamed;

import android.view.View;

public interface LayoutHelper {
    int getDecoratedStart(View view);

    int getEndAfterPadding();

    View getChildAt(int index);

    int getDecoratedEnd(View view);

    int getStartAfterPadding();
}
