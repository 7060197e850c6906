/*
 * RecyclerView holder that caches child views by id in a SparseArray, so repeated lookups skip
 * findViewById. The constructor fills the cache for title, summary, icon and both icon_frame ids,
 * and findCachedView serves from it.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitro.kfandroid.R;

public final class PreferenceViewHolder extends RecyclerView.ViewHolder {

    public final SparseArray cachedViews;
    public boolean primaryFlag;
    public boolean secondaryFlag;

    public PreferenceViewHolder(View view) {
        super(view);
        // Capacity 4 is only a starting size; five entries are put below, so the array grows.
        SparseArray sparseArray = new SparseArray(4);
        this.cachedViews = sparseArray;
        sparseArray.put(android.R.id.title, view.findViewById(android.R.id.title));
        sparseArray.put(android.R.id.summary, view.findViewById(android.R.id.summary));
        sparseArray.put(android.R.id.icon, view.findViewById(android.R.id.icon));
        sparseArray.put(R.id.icon_frame, view.findViewById(R.id.icon_frame));
        sparseArray.put(android.R.id.icon_frame, view.findViewById(android.R.id.icon_frame));
    }

    // Looks the view up in the cache first and caches any view found in the item view.
    public final View findCachedView(int id) {
        SparseArray sparseArray = this.cachedViews;
        View view = (View) sparseArray.get(id);
        // A null entry, including one the constructor stored for a missing view, falls through to
        // a fresh search on every call.
        if (view != null) {
            return view;
        }
        View findViewById = this.itemView.findViewById(id);
        if (findViewById != null) {
            sparseArray.put(id, findViewById);
        }
        return findViewById;
    }
}
