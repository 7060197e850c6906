/*
 * Handles a Setlist chosen in SetlistChooseFragment and returns Unit either way. For kind 0 it
 * adds to that setlist through the fragment's songs view model, passing a new DefaultsProvider(2).
 * Any other kind calls the fragment's h with false, false.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.setlist.Setlist;
import com.syvitro.kfandroid.setlist.SetlistChooseFragment;

public final class SetlistChooseCallback implements Mapper {
    public final int kind;
    public final SetlistChooseFragment fragment;

    public SetlistChooseCallback(SetlistChooseFragment setlistChooseFragment, int kind) {
        this.kind = kind;
        this.fragment = setlistChooseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SetlistChooseFragment setlistChooseFragment = this.fragment;
        // A non-Setlist argument throws ClassCastException here, and the getClass calls below make
        // a null Setlist fail with NullPointerException before the fragment is used.
        Setlist setlist = (Setlist) obj;
        switch (kind) {
            case 0:
                KProperty[] propertiesForSelect = SetlistChooseFragment.properties;
                setlist.getClass();
                setlistChooseFragment.getSongsViewModel().addToSetlist(setlist, new DefaultsProvider(2));
                break;
            default:
                KProperty[] propertiesForDismiss = SetlistChooseFragment.properties;
                setlist.getClass();
                setlistChooseFragment.h(false, false);
                break;
        }
        return unit;
    }
}
