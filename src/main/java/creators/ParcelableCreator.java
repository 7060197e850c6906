package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.karaoke.Karaoke;
import com.syvitro.kfandroid.data.model.karaoke.SongOptions;
import com.syvitro.kfandroid.presentation.model.ContentState;
import com.syvitro.kfandroid.presentation.model.UISetlist;
import com.syvitro.kfandroid.presentation.viewmodels.songs.KaraokeWithOptions;
import com.syvitro.kfandroid.presentation.viewmodels.subscription.SubscriptionViewState;

import java.util.ArrayList;

/**
 * Shared parcelable creator; the index selects the type it builds. Each case reads the fields in
 * the order the type's writeToParcel writes them.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int index;

    public ParcelableCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.index) {
            case 9:
                int id = parcel.readInt();
                String name = parcel.readString();
                int items = parcel.readInt();
                int duration = parcel.readInt();
                return new UISetlist(id, name, items, duration, parcel.readInt() != 0);
            case 13:
                ContentState state = (ContentState) parcel.readParcelable(SubscriptionViewState.class.getClassLoader());
                boolean isAnonymous = parcel.readInt() != 0;
                int count = parcel.readInt();
                ArrayList subscriptions = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    subscriptions.add(parcel.readSerializable());
                }
                return new SubscriptionViewState(state, isAnonymous, subscriptions);
            case 26:
                Karaoke karaoke = (Karaoke) parcel.readParcelable(KaraokeWithOptions.class.getClassLoader());
                SongOptions options = (SongOptions) parcel.readParcelable(KaraokeWithOptions.class.getClassLoader());
                return new KaraokeWithOptions(karaoke, options);
            default:
                throw new IllegalStateException("No parcelable type for index " + this.index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.index) {
            case 9:
                return new UISetlist[size];
            case 13:
                return new SubscriptionViewState[size];
            case 26:
                return new KaraokeWithOptions[size];
            default:
                throw new IllegalStateException("No parcelable type for index " + this.index);
        }
    }
}
