/*
 * Declares view hooks: onBind and onRecycle are abstract, and onAttach defaults to a no-op.
 */
package unnamed;

import android.view.View;

public abstract class ViewHolderCallback {
    public void onAttach(View view) {
    }

    public abstract void onBind(View view);

    public abstract void onRecycle(int i, View view);
}
