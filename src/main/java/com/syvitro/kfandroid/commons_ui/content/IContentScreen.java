/*
 * Marker type for content screens that can be placed in a Parcel; it adds no members.
 */
package com.syvitro.kfandroid.commons_ui.content;

import android.os.Parcelable;

public interface IContentScreen extends Parcelable {
}
