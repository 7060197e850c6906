/*
 * Abstract RecyclerView view holder that only passes the item view up to its superclass.
 */
package unnamed;

import android.view.View;

public abstract class ViewHolderBase extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
