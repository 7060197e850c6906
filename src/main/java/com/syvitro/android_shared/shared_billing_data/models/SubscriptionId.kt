/*
 * Identifies a subscription product by id, level, store SKUs and tracking identifier, and is
 * compared by all five fields. It travels between Android components as a Parcelable, written here
 * and rebuilt by a shared creator.
 */
package com.syvitro.android_shared.shared_billing_data.models

import android.os.Parcel
import android.os.Parcelable

import unnamed.IndexedParcelableCreator

class SubscriptionId(
    val productId: Int,
    val level: Int,
    val storeSku: String,
    val secondaryStoreSku: String?,
    val trackingIdentifier: String
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionId) return false
        if (storeSku != other.storeSku) return false
        if (secondaryStoreSku != other.secondaryStoreSku) return false
        if (productId != other.productId) return false
        if (level != other.level) return false
        if (trackingIdentifier != other.trackingIdentifier) return false

        return true
    }

    /**
     * Uses the same five fields as equals, so equal instances hash alike; a null secondaryStoreSku
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = storeSku.hashCode()
        result = 31 * result + (secondaryStoreSku?.hashCode() ?: 0)
        result = 31 * result + productId
        result = 31 * result + level
        result = 31 * result + trackingIdentifier.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubscriptionId(storeSku=$storeSku, secondaryStoreSku=$secondaryStoreSku, " +
                "productId=$productId, level=$level, trackingIdentifier=$trackingIdentifier)"
    }

    /**
     * A Parcel stores no field names, so a reader must take storeSku, secondaryStoreSku
     * (nullable), productId, level and trackingIdentifier in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeSku)
        parcel.writeString(secondaryStoreSku)
        parcel.writeInt(productId)
        parcel.writeInt(level)
        parcel.writeString(trackingIdentifier)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Shared creator; the index selects which parcelable type it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionId> = IndexedParcelableCreator(9)
    }
}
