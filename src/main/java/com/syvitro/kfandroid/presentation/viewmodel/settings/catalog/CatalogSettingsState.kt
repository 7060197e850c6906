/*
 * Holds the catalog settings screen's view state and makes it Parcelable by hand. It writes the
 * content state first, followed by four booleans stored as ints.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.catalog

import android.os.Parcel
import android.os.Parcelable
import com.syvitro.kfandroid.presentation.model.AbstractViewState
import com.syvitro.kfandroid.presentation.model.ContentState

data class CatalogSettingsState(
    val state: ContentState,
    val isPro: Boolean,
    val showExtendedCatalog: Boolean,
    val parentalControl: Boolean,
    val extendedCatalog: Boolean,
) : AbstractViewState(state), Parcelable {

    /**
     * The write order must match createFromParcel exactly: state, isPro, showExtendedCatalog,
     * parentalControl, then extendedCatalog, with each flag stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(state, flags)
        dest.writeInt(if (isPro) 1 else 0)
        dest.writeInt(if (showExtendedCatalog) 1 else 0)
        dest.writeInt(if (parentalControl) 1 else 0)
        dest.writeInt(if (extendedCatalog) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CatalogSettingsState> {
        /**
         * Reads the fields back in write order, so any int other than 1 reads as false. A null
         * parcel or a null state makes the !! operators throw.
         */
        override fun createFromParcel(`in`: Parcel?): CatalogSettingsState {
            return CatalogSettingsState(
                state = `in`!!.readParcelable(ContentState::class.java.classLoader)!!,
                isPro = `in`.readInt() == 1,
                showExtendedCatalog = `in`.readInt() == 1,
                parentalControl = `in`.readInt() == 1,
                extendedCatalog = `in`.readInt() == 1,
            )
        }

        override fun newArray(size: Int): Array<CatalogSettingsState?> = arrayOfNulls(size)
    }
}
