/*
 * Models an API error as an Error, holding action and reason enums, paired with a Message, holding
 * a display enum and polymorphic content, all flattened into one Parcel. writeToParcel writes the
 * Error fields and then the Message fields, and the Parcel constructor reads them back in that
 * same order, so the two sides must change together. The content is either text or a
 * missing-devices list, and writeParcelable records its concrete class. getDisplayMessage turns
 * the content into user-facing text and falls back to the reason's enum name, while toException
 * wraps the whole error.
 */
package com.syvitro.kfandroid.data.model.base

import android.os.Parcel
import android.os.Parcelable

data class ApiError(val error: ApiError.Error, val message: ApiError.Message): Parcelable {

    /**
     * The nested constructors consume the parcel in sequence: Error reads two strings, then
     * Message reads its display name and its content.
     */
    constructor(parcel: Parcel) : this(
            Error(parcel),
            Message(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested fields are written inline rather than as separate parcelables, so no class
        // marker precedes them, and their order must mirror the Parcel constructor.
        error.writeToParcel(parcel, flags)
        message.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiError> {
        override fun createFromParcel(parcel: Parcel): ApiError {
            return ApiError(parcel)
        }

        override fun newArray(size: Int): Array<ApiError?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The enums travel as their name strings, and valueOf throws IllegalArgumentException if a
     * stored name is no longer a constant, for example after a rename.
     */
    data class Error(val action: ErrorActionEnum, val reason: ErrorType): Parcelable {
        constructor(parcel: Parcel) : this(
                ErrorActionEnum.valueOf(parcel.readString()!!),
                ErrorType.valueOf(parcel.readString()!!)) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(action.name)
            parcel.writeString(reason.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(parcel)
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Message(val display: ErrorDisplayEnum, val content: AbstractMessage): Parcelable {
        /**
         * readParcelable uses the class name that writeParcelable stored to pick the right
         * AbstractMessage subtype's CREATOR, and the !! fails if null content was written.
         */
        constructor(parcel: Parcel) : this(
                ErrorDisplayEnum.valueOf(parcel.readString()!!),
                parcel.readParcelable<AbstractMessage>(AbstractMessage::class.java.classLoader)!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(display.name)
            parcel.writeParcelable(content, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Message> {
            override fun createFromParcel(parcel: Parcel): Message {
                return Message(parcel)
            }

            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Sealed, so only the two nested subtypes exist; each writes its own equals and hashCode
     * because neither is a data class.
     */
    sealed class AbstractMessage: Parcelable {

        /**
         * text may be null, and toString maps null to an empty string so that getDisplayMessage
         * falls back to the reason name.
         */
        class TextMessageType(val text: String?): AbstractMessage() {
            constructor(parcel: Parcel) : this(parcel.readString()) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(text)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun toString(): String {
                return text ?: ""
            }

            /**
             * Kept consistent with equals: two instances with equal text, including both null,
             * compare equal and hash alike.
             */
            override fun hashCode(): Int {
                return text?.hashCode() ?: 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TextMessageType) return false

                if (text != other.text) return false

                return true
            }

            companion object CREATOR : Parcelable.Creator<TextMessageType> {
                override fun createFromParcel(parcel: Parcel): TextMessageType {
                    return TextMessageType(parcel)
                }

                override fun newArray(size: Int): Array<TextMessageType?> {
                    return arrayOfNulls(size)
                }
            }

        }

        class MissingDevicesMessageType(val devices: ArrayList<Device>, val hasMore: Boolean,
                                        val title: String, val body: String): AbstractMessage() {
            /**
             * Reads a count, then that many Devices inline, then hasMore as an int flag, then
             * title and body; a count of 0 yields an empty list.
             */
            constructor(parcel: Parcel) : this(
                    parcel.readInt().let { size -> ArrayList<Device>(size).apply { repeat(size) { add(Device(parcel)) } } },
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(devices.size)
                // Each Device writes only its own fields, with no length or class marker, so the
                // reader relies on the count written just before.
                devices.forEach { it.writeToParcel(parcel, flags)}
                parcel.writeInt(if (hasMore) 1 else 0)
                parcel.writeString(title)
                parcel.writeString(body)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Returns empty, so getDisplayMessage for this content always yields the reason name
             * rather than the title or body.
             */
            override fun toString(): String {
                return ""
            }

            override fun hashCode(): Int {
                var result = devices.hashCode()
                result = 31 * result + hasMore.hashCode()
                result = 31 * result + title.hashCode()
                result = 31 * result + body.hashCode()
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MissingDevicesMessageType) return false

                if (devices != other.devices) return false
                if (hasMore != other.hasMore) return false
                if (title != other.title) return false
                if (body != other.body) return false

                return true
            }

            companion object CREATOR : Parcelable.Creator<MissingDevicesMessageType> {
                override fun createFromParcel(parcel: Parcel): MissingDevicesMessageType {
                    return MissingDevicesMessageType(parcel)
                }

                override fun newArray(size: Int): Array<MissingDevicesMessageType?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Example: TextMessageType("Try later") gives "Try later", while TextMessageType(null) or any
     * MissingDevicesMessageType gives error.reason.name.
     */
    fun getDisplayMessage(): String {
        val msg = message.content.toString()
        if(msg.isEmpty()) {
            return error.reason.name
        } else {
            return msg
        }
    }

    /**
     * The exception gets the reason's enum name as its first argument and keeps this ApiError for
     * callers.
     */
    fun toException(): KFApiErrorException = KFApiErrorException(error.reason.name, this)
}
