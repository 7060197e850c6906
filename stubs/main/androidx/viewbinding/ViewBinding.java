/*
 * Stand-in for androidx.viewbinding:viewbinding (served only from Google's Maven, which this build
 * cannot reach): the one interface that the generated binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
