package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.StreamKey;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId;
import com.syvitro.kfandroid.core.list.SongListFilter;
import com.syvitro.kfandroid.core.offline.TopDownloadCount;
import com.syvitro.kfandroid.data.model.SortDirectionEnum;
import com.syvitro.kfandroid.data.model.SortTypeEnum;
import com.syvitro.kfandroid.data.model.history.UserRanking;
import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.data.model.search.Suggestion;
import com.syvitro.kfandroid.data.model.search.SuggestionId;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.data.model.song.SongOptions;
import com.syvitro.kfandroid.data.model.song.SongTrack;
import com.syvitro.kfandroid.data.model.song.TrackType;
import com.syvitro.kfandroid.database.model.song.SongModEntity;
import com.syvitro.kfandroid.database.model.song.SongTrackEntity;
import com.syvitro.kfandroid.database.model.song.SongTrackNoteEntity;
import com.syvitro.kfandroid.main.SongMore;
import com.syvitro.kfandroid.presentation.model.ContentState;
import com.syvitro.kfandroid.presentation.model.UIArtist;
import com.syvitro.kfandroid.presentation.model.UIPlaylist;
import com.syvitro.kfandroid.presentation.model.UIQuiz;
import com.syvitro.kfandroid.presentation.model.UIRestrictedSong;
import com.syvitro.kfandroid.presentation.model.UISong;
import com.syvitro.kfandroid.presentation.model.UISuggestion;
import com.syvitro.kfandroid.presentation.viewmodel.subscription.SubscriptionViewState;
import com.syvitro.kfandroid.subscription.SubscriptionEvent;
import com.syvitro.kfandroid.subscription.SubscriptionParameter;

import java.util.ArrayList;

public final class MultiTypeParcelCreator implements Parcelable.Creator {
    public final int type;

    public MultiTypeParcelCreator(final int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (this.type) {
            case 0: {
                parcel.getClass();
                final String firstString = parcel.readString();
                final int number = parcel.readInt();
                final SongId songId = (SongId) parcel.readParcelable(SongModEntity.class.getClassLoader());
                final String secondString = parcel.readString();
                final String thirdString = parcel.readString();
                final String fourthString = parcel.readString();
                final Integer optionalNumber = (parcel.readInt() == 0) ? null : Integer.valueOf(parcel.readInt());
                return new SongModEntity(number, songId, optionalNumber, firstString, secondString, thirdString, fourthString);
            }
            case 1: {
                parcel.getClass();
                final String text = parcel.readString();
                final SongListFilter songListFilter = parcel.readParcelable(SongMore.class.getClassLoader());
                final Origin origin = parcel.readParcelable(SongMore.class.getClassLoader());
                return new SongMore(text, songListFilter, origin);
            }
            case 2: {
                parcel.getClass();
                return new SongOptions(parcel.readString(), parcel.readInt(), parcel.readInt(), (parcel.readInt() != 0) ? Integer.valueOf(parcel.readInt()) : null, (parcel.readInt() != 0) ? Integer.valueOf(parcel.readInt()) : null, (parcel.readInt() != 0) ? Integer.valueOf(parcel.readInt()) : null, (parcel.readInt() != 0) ? Integer.valueOf(parcel.readInt()) : null);
            }
            case 3: {
                parcel.getClass();
                return new SongTrack(TrackType.valueOf(parcel.readString()), parcel.readString(), parcel.readInt(), (parcel.readInt() != 0) ? Integer.valueOf(parcel.readInt()) : null);
            }
            case 4: {
                parcel.getClass();
                final String firstString = parcel.readString();
                final SongId songId = (SongId) parcel.readParcelable(SongTrackEntity.class.getClassLoader());
                final String secondString = parcel.readString();
                final String thirdString = parcel.readString();
                final String fourthString = parcel.readString();
                final int number = parcel.readInt();
                final Integer optionalNumber = (parcel.readInt() != 0) ? Integer.valueOf(parcel.readInt()) : null;
                return new SongTrackEntity(number, songId, optionalNumber, firstString, secondString, thirdString, fourthString);
            }
            case 5: {
                parcel.getClass();
                final Integer optionalNumber = (parcel.readInt() != 0) ? Integer.valueOf(parcel.readInt()) : null;
                final String text = parcel.readString();
                final int firstNumber = parcel.readInt();
                final int secondNumber = parcel.readInt();
                return new SongTrackNoteEntity(optionalNumber, text, firstNumber, secondNumber);
            }
            case 6: {
                parcel.getClass();
                return SortDirectionEnum.valueOf(parcel.readString());
            }
            case 7: {
                parcel.getClass();
                return SortTypeEnum.valueOf(parcel.readString());
            }
            case 8: {
                return new StreamKey(parcel);
            }
            case 9: {
                parcel.getClass();
                final String firstString = parcel.readString();
                final String secondString = parcel.readString();
                final int firstNumber = parcel.readInt();
                final int secondNumber = parcel.readInt();
                final String thirdString = parcel.readString();
                return new SubscriptionId(firstNumber, secondNumber, firstString, secondString, thirdString);
            }
            case 10: {
                parcel.getClass();
                final SubscriptionEvent event = (parcel.readInt() != 0) ? SubscriptionEvent.valueOf(parcel.readString()) : null;
                return new SubscriptionParameter(event);
            }
            case 11: {
                parcel.getClass();
                final ContentState state = (ContentState) parcel.readParcelable(SubscriptionViewState.class.getClassLoader());
                final int count = parcel.readInt();
                final ArrayList list = new ArrayList<>(count);
                for (int index = 0; index != count; index++) {
                    list.add(parcel.readSerializable());
                }
                final KFSession session = (KFSession) parcel.readParcelable(SubscriptionViewState.class.getClassLoader());
                final SubscriptionStateValue value = (SubscriptionStateValue) parcel.readValue(SubscriptionViewState.class.getClassLoader());
                final boolean flag = parcel.readInt() != 0;
                return new SubscriptionViewState(state, list, session, value, flag);
            }
            case 12: {
                parcel.getClass();
                return new Suggestion(SuggestionId.CREATOR.createFromParcel(parcel).value, parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            }
            case 13: {
                parcel.getClass();
                return new SuggestionId(parcel.readInt());
            }
            case 14: {
                parcel.getClass();
                final int count = parcel.readInt();
                final boolean flag = parcel.readInt() != 0;
                return new TopDownloadCount(count, flag);
            }
            case 15: {
                parcel.getClass();
                return new UIArtist(parcel.readParcelable(UIArtist.class.getClassLoader()));
            }
            case 16: {
                parcel.getClass();
                return new UIPlaylist(parcel.readParcelable(UIPlaylist.class.getClassLoader()));
            }
            case 17: {
                parcel.getClass();
                final Quiz quiz = parcel.readParcelable(UIQuiz.class.getClassLoader());
                final boolean firstFlag = parcel.readInt() != 0;
                final boolean secondFlag = parcel.readInt() != 0;
                final boolean thirdFlag = parcel.readInt() != 0;
                return new UIQuiz(quiz, firstFlag, secondFlag, thirdFlag);
            }
            case 18: {
                parcel.getClass();
                return new UIRestrictedSong(parcel.readParcelable(UIRestrictedSong.class.getClassLoader()));
            }
            case 19: {
                parcel.getClass();
                return new UISong(parcel.readParcelable(UISong.class.getClassLoader()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            }
            case 20: {
                parcel.getClass();
                return new UISuggestion(parcel.readParcelable(UISuggestion.class.getClassLoader()));
            }
            case 21: {
                parcel.getClass();
                final int firstNumber = parcel.readInt();
                final String text = parcel.readString();
                final int secondNumber = parcel.readInt();
                final int thirdNumber = parcel.readInt();
                return new UserRanking(firstNumber, secondNumber, thirdNumber, text);
            }
            case 22: {
                final int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                ArrayList<MethodInvocation> field2 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            SafeParcelReader.skipUnknownType(parcel, header);
                        } else {
                            final Parcelable.Creator<MethodInvocation> creator = MethodInvocation.CREATOR;
                            final int size = SafeParcelReader.readSize(parcel, header);
                            final int start = parcel.dataPosition();
                            if (size == 0) {
                                field2 = null;
                            } else {
                                field2 = parcel.createTypedArrayList(creator);
                                parcel.setDataPosition(start + size);
                            }
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TelemetryData(field1, field2);
            }
            case 23: {
                final int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                SafeParcelReader.skipUnknownType(parcel, header);
                            } else {
                                intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            }
                        } else {
                            field2 = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zaa(field1, field2, intent);
            }
            case 24: {
                final int end = SafeParcelReader.validateObjectHeader(parcel);
                long field8 = 0L;
                int field1 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri field6 = null;
                String field7 = null;
                String field9 = null;
                ArrayList<Scope> field10 = null;
                String field11 = null;
                String field12 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            field1 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 2: {
                            field2 = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 3: {
                            field3 = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 4: {
                            field4 = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 5: {
                            field5 = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 6: {
                            field6 = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case 7: {
                            field7 = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 8: {
                            SafeParcelReader.assertFieldSize(parcel, header, 8);
                            field8 = parcel.readLong();
                            continue;
                        }
                        case 9: {
                            field9 = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 10: {
                            final Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            final int size = SafeParcelReader.readSize(parcel, header);
                            final int start = parcel.dataPosition();
                            if (size == 0) {
                                field10 = null;
                                continue;
                            }
                            field10 = parcel.createTypedArrayList(creator);
                            parcel.setDataPosition(start + size);
                            continue;
                        }
                        case 11: {
                            field11 = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 12: {
                            field12 = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        default: {
                            SafeParcelReader.skipUnknownType(parcel, header);
                            continue;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInAccount(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            case 25: {
                final int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList<String> field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            SafeParcelReader.skipUnknownType(parcel, header);
                        } else {
                            field2 = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        final int size = SafeParcelReader.readSize(parcel, header);
                        final int start = parcel.dataPosition();
                        if (size == 0) {
                            field1 = null;
                        } else {
                            field1 = parcel.createStringArrayList();
                            parcel.setDataPosition(start + size);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zag(field1, field2);
            }
            case 26: {
                final int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                zat field2 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            SafeParcelReader.skipUnknownType(parcel, header);
                        } else {
                            field2 = (zat) SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zai(field1, field2);
            }
            case 27: {
                final int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                ConnectionResult field2 = null;
                zav field3 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                SafeParcelReader.skipUnknownType(parcel, header);
                            } else {
                                field3 = (zav) SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
                            }
                        } else {
                            field2 = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zak(field1, field2, field3);
            }
            case 28: {
                final int end = SafeParcelReader.validateObjectHeader(parcel);
                long field4 = 0L;
                long field5 = 0L;
                int field9 = -1;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field8 = 0;
                String field6 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            field1 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 2: {
                            field2 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 3: {
                            field3 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 4: {
                            SafeParcelReader.assertFieldSize(parcel, header, 8);
                            field4 = parcel.readLong();
                            continue;
                        }
                        case 5: {
                            SafeParcelReader.assertFieldSize(parcel, header, 8);
                            field5 = parcel.readLong();
                            continue;
                        }
                        case 6: {
                            field6 = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 7: {
                            field7 = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 8: {
                            field8 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 9: {
                            field9 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        default: {
                            SafeParcelReader.skipUnknownType(parcel, header);
                            continue;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new MethodInvocation(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            default: {
                final int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                Account field2 = null;
                int field3 = 0;
                GoogleSignInAccount field4 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    SafeParcelReader.skipUnknownType(parcel, header);
                                } else {
                                    field4 = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                field3 = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            field2 = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zat(field1, field2, field3, field4);
            }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        switch (this.type) {
            default: {
                return new zat[n];
            }
            case 28: {
                return new MethodInvocation[n];
            }
            case 27: {
                return new zak[n];
            }
            case 26: {
                return new zai[n];
            }
            case 25: {
                return new zag[n];
            }
            case 24: {
                return new GoogleSignInAccount[n];
            }
            case 23: {
                return new zaa[n];
            }
            case 22: {
                return new TelemetryData[n];
            }
            case 21: {
                return new UserRanking[n];
            }
            case 20: {
                return new UISuggestion[n];
            }
            case 19: {
                return new UISong[n];
            }
            case 18: {
                return new UIRestrictedSong[n];
            }
            case 17: {
                return new UIQuiz[n];
            }
            case 16: {
                return new UIPlaylist[n];
            }
            case 15: {
                return new UIArtist[n];
            }
            case 14: {
                return new TopDownloadCount[n];
            }
            case 13: {
                return new SuggestionId[n];
            }
            case 12: {
                return new Suggestion[n];
            }
            case 11: {
                return new SubscriptionViewState[n];
            }
            case 10: {
                return new SubscriptionParameter[n];
            }
            case 9: {
                return new SubscriptionId[n];
            }
            case 8: {
                return new StreamKey[n];
            }
            case 7: {
                return new SortTypeEnum[n];
            }
            case 6: {
                return new SortDirectionEnum[n];
            }
            case 5: {
                return new SongTrackNoteEntity[n];
            }
            case 4: {
                return new SongTrackEntity[n];
            }
            case 3: {
                return new SongTrack[n];
            }
            case 2: {
                return new SongOptions[n];
            }
            case 1: {
                return new SongMore[n];
            }
            case 0: {
                return new SongModEntity[n];
            }
        }
    }
}
