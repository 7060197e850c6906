/*
 * Scrolls a RecyclerView to one preference as soon as the adapter reports any change, then stops
 * listening. Every change callback, whatever its range or payload, goes to one of two scroll
 * methods chosen by mode; both unregister this observer and then look up the position, by the
 * Preference object when one is given and by key otherwise.
 */
package unnamed;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

public final class PreferenceScrollObserver extends DataObserver {
    /**
     * 0 selects scrollToPreferenceNow; any other value selects scrollToPreferenceLater. Both
     * methods run the same steps.
     */
    public final int mode;
    public final PreferenceListAdapter adapter;
    public final RecyclerView recyclerView;
    public final Preference preference;
    /**
     * Used only when preference is null.
     */
    public final String preferenceKey;

    public PreferenceScrollObserver(PreferenceListAdapter adapter, RecyclerView recyclerView, Preference preference, String preferenceKey, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.preference = preference;
        this.preferenceKey = preferenceKey;
    }

    @Override
    public final void onChanged() {
        switch (this.mode) {
            case 0:
                scrollToPreferenceNow();
                break;
            default:
                scrollToPreferenceLater();
                break;
        }
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        switch (this.mode) {
            case 0:
                scrollToPreferenceNow();
                break;
            default:
                scrollToPreferenceLater();
                break;
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        switch (this.mode) {
            case 0:
                scrollToPreferenceNow();
                break;
            default:
                scrollToPreferenceLater();
                break;
        }
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        switch (this.mode) {
            case 0:
                scrollToPreferenceNow();
                break;
            default:
                scrollToPreferenceLater();
                break;
        }
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        switch (this.mode) {
            case 0:
                scrollToPreferenceNow();
                break;
            default:
                scrollToPreferenceLater();
                break;
        }
    }

    public void scrollToPreferenceLater() {
        // Unregistering first makes the observer one-shot: later adapter changes no longer reach
        // it, even when no position is found.
        this.adapter.unregisterAdapterDataObserver(this);
        Preference preference = this.preference;
        int position = preference != null ? this.adapter.positionOf(preference) : this.adapter.positionOfKey(this.preferenceKey);
        // A result of -1 skips the scroll and leaves the list where it is.
        if (position != -1) {
            this.recyclerView.scrollToPosition(position);
        }
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        switch (this.mode) {
            case 0:
                scrollToPreferenceNow();
                break;
            default:
                scrollToPreferenceLater();
                break;
        }
    }

    public void scrollToPreferenceNow() {
        // Same steps as scrollToPreferenceLater: remove the observer, look up by object or key,
        // and scroll unless the position is -1; for example, a match at position 7 calls
        // scrollToPosition(7).
        this.adapter.unregisterAdapterDataObserver(this);
        Preference preference = this.preference;
        int position = preference != null ? this.adapter.positionOf(preference) : this.adapter.positionOfKey(this.preferenceKey);
        if (position != -1) {
            this.recyclerView.scrollToPosition(position);
        }
    }
}
