package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.presentation.model.UISetlist;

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
            default:
                throw new IllegalStateException("No parcelable type for index " + this.index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.index) {
            case 9:
                return new UISetlist[size];
            default:
                throw new IllegalStateException("No parcelable type for index " + this.index);
        }
    }
}
