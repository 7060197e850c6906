/*
 * Carries the stable-id mode for a RecyclerView ConcatAdapter, and its DEFAULT uses NO_STABLE_IDS.
 */
package unnamed;

import androidx.recyclerview.widget.ConcatAdapter$Config$StableIdMode;

public final class StableIdConfig {
    public static final StableIdConfig DEFAULT = new StableIdConfig(ConcatAdapter$Config$StableIdMode.NO_STABLE_IDS);
    public final ConcatAdapter$Config$StableIdMode stableIdMode;

    public StableIdConfig(ConcatAdapter$Config$StableIdMode stableIdMode) {
        this.stableIdMode = stableIdMode;
    }
}
