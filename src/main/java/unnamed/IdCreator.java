package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.setlist.SetlistId;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.data.model.song.SongId;

/**
 * Shared creator of parcelable id types; the index selects the type. Each case reads what the
 * type's writeToParcel writes.
 */
public final class IdCreator implements Parcelable.Creator {
    public final int index;

    public IdCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.index) {
            case 22:
                return new SetlistId(parcel.readInt());
            case 29: {
                // The format is written first, then the number.
                Format format = Format.CREATOR.createFromParcel(parcel);
                return new SongId(parcel.readInt(), format);
            }
            default:
                throw new IllegalStateException("No parcelable type for index " + this.index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.index) {
            case 22:
                return new SetlistId[size];
            case 29:
                return new SongId[size];
            default:
                throw new IllegalStateException("No parcelable type for index " + this.index);
        }
    }
}
