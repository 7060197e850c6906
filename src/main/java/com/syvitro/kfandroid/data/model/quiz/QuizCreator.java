package com.syvitro.kfandroid.data.model.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.data.model.offline.DownloadItem;

import java.util.Date;

public final class QuizCreator implements Parcelable.Creator<Quiz> {
    @Override
    public final Quiz createFromParcel(Parcel parcel) {
        // Fields are read in the order Quiz.writeToParcel writes them; the history ranking id and
        // the download each follow a 0/1 presence flag.
        int id = parcel.readInt();
        String meta = parcel.readString();
        Image image = new Image(parcel.readString());
        String title = parcel.readString();
        String details = parcel.readString();
        boolean isFree = parcel.readInt() != 0;
        boolean explicit = parcel.readInt() != 0;
        Date lastPlayed = (Date) parcel.readSerializable();
        Integer historyRankingId = parcel.readInt() == 0 ? null : parcel.readInt();
        boolean inQueue = parcel.readInt() != 0;
        DownloadItem download = parcel.readInt() == 0 ? null : DownloadItem.CREATOR.createFromParcel(parcel);
        Origin origin = parcel.readParcelable(Quiz.class.getClassLoader());
        return new Quiz(id, meta, image, title, details, isFree, explicit, lastPlayed, historyRankingId, inQueue, download, origin);
    }

    @Override
    public final Quiz[] newArray(int size) {
        return new Quiz[size];
    }
}
