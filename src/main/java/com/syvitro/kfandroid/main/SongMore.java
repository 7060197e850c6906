/*
 * Parcelable that carries a list title, a song filter and an origin. ListItemActivity unpacks
 * these into the header title and the ListFilterFragment arguments.
 */
package com.syvitro.kfandroid.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.core.list.SongListFilter;
import com.syvitro.kfandroid.data.model.list.Origin;

import unnamed.SongMoreCreator;

public class SongMore implements Parcelable{
   public final String title;
   public final SongListFilter filter;
   public final Origin origin;
    public static final Parcelable.Creator<SongMore> CREATOR = new SongMoreCreator();

    @Override
    public final int describeContents(){
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags){
        // Fields are written in the order title, filter, origin, and SongMoreCreator has to read
        // them back in that same order.
        dest.writeString(title);
        dest.writeParcelable(filter, flags);
        dest.writeParcelable(origin, flags);
    }

    public SongMore(String title, SongListFilter filter, Origin origin){
        super();
        this.title = title;
        this.filter = filter;
        this.origin = origin;
    }
}
