package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.android_shared.shared_billing_data.models.AffiliateInfo;
import com.syvitro.kfandroid.presentation.viewmodel.login.paremeter.LoginEvent;
import com.syvitro.kfandroid.presentation.viewmodel.login.paremeter.LoginParameter;

/**
 * Shared parcelable creator; the index selects the type it builds. Each case reads the fields in
 * the order the type's writeToParcel writes them.
 */
public final class ModelParcelCreator implements Parcelable.Creator {
    public final int index;

    public ModelParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.index) {
            case 8:
                return new AffiliateInfo(parcel.readString(), parcel.readString(), parcel.readString());
            case 17:
                return new LoginParameter(LoginEvent.valueOf(parcel.readString()));
            default:
                throw new IllegalStateException("No parcelable type for index " + this.index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.index) {
            case 8:
                return new AffiliateInfo[size];
            case 17:
                return new LoginParameter[size];
            default:
                throw new IllegalStateException("No parcelable type for index " + this.index);
        }
    }
}
