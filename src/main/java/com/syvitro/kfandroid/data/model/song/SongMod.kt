package com.syvitro.kfandroid.data.model.song

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Base interface for all song modes.
 *
 * Song modes have a [SongModType], an ID, and a caption. This base interface is there to
 * represent all mode types.
 *
 * Do not confuse those with game modes!
 */
sealed interface SongMod : Parcelable {
    /**
     * The type of this song mode.
     */
    val type: String

    /**
     * The ID of this song mode.
     */
    val modId: Int

    /**
     * The potentially [String] caption attached to this song mode.
     */
    val caption: String? get() = null

    /**
     * Sealed class for the karaoke song modes.
     */
    sealed class Karaoke : SongMod {

        /**
         * Every karaoke mode, Unknown included, reports the karaoke type.
         */
        override val type: String
            get() = SongModType.KARAOKE.value

        /**
         * Representation of the default karaoke mod.
         */
        @Parcelize
        data class Default(override val modId: Int) : Karaoke()

        /**
         * Representation of a karaoke mod that is unknown to the app.
         */
        data object Unknown : Karaoke() {

            /**
             * A fixed -1 marks this mode as unknown; it is the same value for every unknown
             * karaoke mode.
             */
            override val modId: Int
                get() = -1

            /**
             * Only a single int is written, since the object has no state; the creator must read
             * back exactly this shape.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeInt(1)
                }
            }

            /**
             * Zero means the parcel holds no file descriptors or other special objects.
             */
            override fun describeContents(): Int {
                return 0
            }

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Unknown> = KaraokeUnknownCreator() as Parcelable.Creator<Unknown>
        }
    }

    /**
     * Sealed class for the battle song modes.
     */
    sealed class Battle : SongMod {

        /**
         * Every battle mode, Unknown included, reports the battle type.
         */
        override val type: String
            get() = SongModType.BATTLE.value

        /**
         * Representation of the free for all battle mod.
         */
        @Parcelize
        data class FreeForAll(override val modId: Int, override val caption: String?) : Battle()

        /**
         * Representation of a battle mod that is unknown to the app.
         */
        data object Unknown : Battle() {

            /**
             * A fixed -1 marks this mode as unknown, matching the karaoke unknown mode.
             */
            override val modId: Int
                get() = -1

            /**
             * Only a single int is written, matching the karaoke unknown mode; the creator must
             * read the same layout.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeInt(1)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Unknown> = BattleUnknownCreator() as Parcelable.Creator<Unknown>
        }
    }

    /**
     * This companion has no members of its own; the unused warning is suppressed.
     */
    @Suppress("unused")
    companion object
}
