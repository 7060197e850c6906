/*
 * Wraps a RecyclerView adapter together with a callback, a lookup scope and a StableIdMapping, and
 * subscribes to the adapter's data changes. The constructor builds a RootScope with two empty
 * SparseIntArray maps that points back at this tracker, records the current item count, then
 * registers a TrackerDataObserver bound to this tracker.
 */
package unnamed;

import android.util.SparseIntArray;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterDataTracker {
    public final RecyclerView.Adapter adapter;
    public final AdapterCallback callback;
    public final RootScope lookupHelper;
    public final StableIdMapping recycledViews;
    public int itemCount;

    public AdapterDataTracker(RecyclerView.Adapter adapter, AdapterCallback callback, ViewTypeRegistry registry, StableIdMapping recycledViews) {
        final TrackerDataObserver dataObserver = new TrackerDataObserver(this);
        this.adapter = adapter;
        this.callback = callback;
        // Throws NullPointerException when registry is null, before any scope is built.
        registry.getClass();
        final RootScope qualifiers = new RootScope();
        qualifiers.registry = registry;
        qualifiers.viewTypeMap = new SparseIntArray(1);
        qualifiers.reverseViewTypeMap = new SparseIntArray(1);
        qualifiers.owner = this;
        this.lookupHelper = qualifiers;
        this.recycledViews = recycledViews;
        this.itemCount = adapter.getItemCount();
        // Registration comes after every field is assigned, so a change notification reaching the
        // observer finds itemCount and lookupHelper already set.
        adapter.registerAdapterDataObserver(dataObserver);
    }
}
