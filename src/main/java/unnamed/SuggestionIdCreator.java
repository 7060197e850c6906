package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.search.SuggestionId;

/**
 * Shared creator used by the suggestion id; the index selects the type. Each case reads what the
 * type's writeToParcel writes.
 */
public final class SuggestionIdCreator implements Parcelable.Creator {
    public final int index;

    public SuggestionIdCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.index) {
            case 13:
                return new SuggestionId(parcel.readInt());
            default:
                throw new IllegalStateException("No parcelable type for index " + this.index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.index) {
            case 13:
                return new SuggestionId[size];
            default:
                throw new IllegalStateException("No parcelable type for index " + this.index);
        }
    }
}
