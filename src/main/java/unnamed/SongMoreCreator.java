package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.core.list.SongListFilter;
import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.main.SongMore;

/**
 * Reads a SongMore back in the order SongMore.writeToParcel writes it: title, filter, origin
 * (the SongMore case of MultiTypeParcelCreator, on its own).
 */
public final class SongMoreCreator implements Parcelable.Creator<SongMore> {

    @Override
    public final SongMore createFromParcel(Parcel parcel) {
        parcel.getClass();
        final String text = parcel.readString();
        final SongListFilter songListFilter = parcel.readParcelable(SongMore.class.getClassLoader());
        final Origin origin = parcel.readParcelable(SongMore.class.getClassLoader());
        return new SongMore(text, songListFilter, origin);
    }

    @Override
    public final SongMore[] newArray(int size) {
        return new SongMore[size];
    }
}
