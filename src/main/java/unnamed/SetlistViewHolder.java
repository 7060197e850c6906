package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of SetlistAdapter: the setlist name.
 */
public final class SetlistViewHolder extends RecyclerView.ViewHolder {
    public final ItemSetlistBinding binding;

    public SetlistViewHolder(ItemSetlistBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
