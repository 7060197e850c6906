package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId

/**
 * Shared parcelable creator; [index] selects the type it builds. Each case reads the fields in
 * the order the type's writeToParcel writes them.
 */
class IndexedParcelableCreator<T>(private val index: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (index) {
        9 -> {
            val storeSku = parcel.readString()!!
            val secondaryStoreSku = parcel.readString()
            val productId = parcel.readInt()
            val level = parcel.readInt()
            val trackingIdentifier = parcel.readString()!!
            SubscriptionId(productId, level, storeSku, secondaryStoreSku, trackingIdentifier)
        }
        else -> throw IllegalStateException("No parcelable type for index $index")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (index) {
        9 -> arrayOfNulls<SubscriptionId>(size)
        else -> throw IllegalStateException("No parcelable type for index $index")
    } as Array<T?>
}
