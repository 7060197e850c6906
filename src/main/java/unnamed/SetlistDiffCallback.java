package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.syvitro.kfandroid.data.model.setlist.Setlist;

/**
 * Setlists are the same row when their ids match, and unchanged when they are equal.
 */
public final class SetlistDiffCallback extends DiffUtil.ItemCallback<Setlist> {
    @Override
    public boolean areItemsTheSame(Setlist oldItem, Setlist newItem) {
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(Setlist oldItem, Setlist newItem) {
        return oldItem.equals(newItem);
    }
}
