/*
 * List adapter that shows each setlist's name in a row made of a single text view and reports row
 * clicks to a listener. Diffing is handled by SetlistDiffCallback through the ListAdapter base;
 * onCreateViewHolder inflates a row and wraps it in a binding, and onBindViewHolder fills that row
 * for the item at a position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.data.model.setlist.Setlist;

public final class SetlistAdapter extends ListAdapter<Setlist, RecyclerView.ViewHolder> {
    public final SetlistListener listener;

    public SetlistAdapter(SetlistListener setlistListener) {
        super(new SetlistDiffCallback());
        this.listener = setlistListener;
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SetlistViewHolder holder = (SetlistViewHolder)viewHolder;
        holder.getClass();
        Setlist setlist = this.getItem(position);

        ((AppCompatTextView)holder.binding.childView).setText(setlist.getName());
        View view = holder.itemView;
        // The click lambda captures this item, so rebinding the row to another item replaces the
        // listener and clicks report the setlist currently bound.
        view.setOnClickListener((View clicked) -> this.listener.onItemClick(setlist));
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        // Inflated with attachToRoot false so that RecyclerView can attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setlist, parent, false);
        if(view == null) {
            java.util.Objects.requireNonNull(view, "rootView");
            return null;
        }
        AppCompatTextView textView = (AppCompatTextView)view;
        ItemSetlistBinding binding = new ItemSetlistBinding(textView, textView, 2);
        return new SetlistViewHolder(binding);
    }
}
