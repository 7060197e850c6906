package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.SortDirectionEnum;
import com.syvitro.kfandroid.data.model.SortTypeEnum;
import com.syvitro.kfandroid.data.model.song.Format;

/**
 * Shared creator of the parcelable enums (sort enums, song format); the index selects the enum. Each enum is parcelled
 * by its constant name.
 */
public final class EnumParcelCreator implements Parcelable.Creator {
    public final int index;

    public EnumParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.index) {
            case 6:
                return SortDirectionEnum.valueOf(parcel.readString());
            case 7:
                return SortTypeEnum.valueOf(parcel.readString());
            case 8:
                return Format.valueOf(parcel.readString());
            default:
                throw new IllegalStateException("No parcelable type for index " + this.index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.index) {
            case 6:
                return new SortDirectionEnum[size];
            case 7:
                return new SortTypeEnum[size];
            case 8:
                return new Format[size];
            default:
                throw new IllegalStateException("No parcelable type for index " + this.index);
        }
    }
}
