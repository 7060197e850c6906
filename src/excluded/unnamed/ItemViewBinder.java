/*
 * Interface whose default bindItemView attaches focus, click and long-click listeners to an item
 * view; implementers supply onPositionChanged.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemViewBinder {
    default void bindItemView(View itemView, RecyclerView recyclerView, Function0 onClick, Function0 onLongClick, Function0 onFocus) {
        // These getClass calls throw on a null view or list before any listener is attached.
        itemView.getClass();
        recyclerView.getClass();
        itemView.setOnFocusChangeListener(new ItemFocusChangeListener(itemView, this, onFocus, recyclerView));
        itemView.setOnClickListener(new ItemClickListener(0, onClick));
        itemView.setOnLongClickListener(new ItemLongClickListener(onLongClick));
    }

    void onPositionChanged(Integer position);
}
