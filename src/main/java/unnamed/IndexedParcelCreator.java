package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.core.offline.TopDownloadCount;

/**
 * Shared parcelable creator of the offline settings; the index selects the type. Each case reads
 * the fields in the order the type's writeToParcel writes them.
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int index;

    public IndexedParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.index) {
            case 14:
                return new TopDownloadCount(parcel.readInt(), parcel.readInt() != 0);
            default:
                throw new IllegalStateException("No parcelable type for index " + this.index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.index) {
            case 14:
                return new TopDownloadCount[size];
            default:
                throw new IllegalStateException("No parcelable type for index " + this.index);
        }
    }
}
