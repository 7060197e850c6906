/*
 * Reads a MissingDevicesMessageType field by field: a device count and that many devices, then an
 * int flag, then two strings.
 */
package com.syvitro.kfandroid.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class MissingDevicesMessageTypeCreator implements Parcelable.Creator<ApiError.AbstractMessage.MissingDevicesMessageType> {
    @Override
    public final ApiError.AbstractMessage.MissingDevicesMessageType createFromParcel(Parcel parcel) {
        // This count sets both the list capacity and the loop; for example, 2 reads two Device
        // records before the flag. A negative count makes the ArrayList constructor throw.
        int size = parcel.readInt();
        ArrayList<Device> devices = new ArrayList<>(size);
        for (int i = 0; i != size; ++i) {
            devices.add(Device.CREATOR.createFromParcel(parcel));
        }
        // Any nonzero int reads as true, and zero as false.
        boolean premiumOnly = parcel.readInt() != 0;
        String countdown = parcel.readString();
        String title = parcel.readString();
        return new ApiError.AbstractMessage.MissingDevicesMessageType(devices, premiumOnly, countdown, title);
    }

    @Override
    public final ApiError.AbstractMessage.MissingDevicesMessageType[] newArray(int size) {
        return new ApiError.AbstractMessage.MissingDevicesMessageType[size];
    }
}
