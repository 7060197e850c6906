package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.SortDirectionEnum;
import com.syvitro.kfandroid.data.model.SortTypeEnum;

/**
 * Shared creator of the parcelable sort enums; the index selects the enum. Each enum is parcelled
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
            default:
                throw new IllegalStateException("No parcelable type for index " + this.index);
        }
    }
}
