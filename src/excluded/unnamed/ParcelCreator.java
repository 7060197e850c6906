/*
 * Rebuilds one of 30 types from a Parcel. The type is chosen once by the int given to the
 * constructor. createFromParcel and newArray switch on that same value, so an instance builds
 * objects and arrays of one matching class. Values 0 to 28 have explicit cases, and every other
 * value falls to the media session token case. Each case reads values strictly in sequence, so its
 * read order must mirror the order the writer used. One read out of place shifts every field after
 * it.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.media.session.MediaSession;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.media3.common.DrmInitData;
import androidx.media3.session.legacy.MediaBrowserCompat$MediaItem;
import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.MediaMetadataCompat;
import androidx.media3.session.legacy.MediaSessionCompat$QueueItem;
import androidx.media3.session.legacy.MediaSessionCompat$Token;

import com.google.android.material.badge.BadgeState$State;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.syvitro.kfandroid.core.remotelogin.LoginUrl;
import com.syvitro.kfandroid.data.model.affiliate.Affiliate;
import com.syvitro.kfandroid.data.model.base.ApiError;
import com.syvitro.kfandroid.data.model.base.Device;
import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.base.KFApiErrorException;
import com.syvitro.kfandroid.data.model.history.HistoryKaraokeItem;
import com.syvitro.kfandroid.data.model.history.HistoryQuizItem;
import com.syvitro.kfandroid.data.model.offline.DownloadItem;
import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.data.model.session.LogoMode;
import com.syvitro.kfandroid.data.model.setlist.SetlistName;
import com.syvitro.kfandroid.data.model.setting.LogoPreferenceEnum;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.data.model.song.KFArtist;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.data.model.song.SongOptions;
import com.syvitro.kfandroid.presentation.model.ContentState;
import com.syvitro.kfandroid.presentation.viewmodel.login.LoginViewModel$LoginState;
import com.syvitro.kfandroid.presentation.viewmodel.login.paremeter.LoginEvent;
import com.syvitro.kfandroid.presentation.viewmodel.login.paremeter.LoginParameter;
import com.syvitro.kfandroid.presentation.viewmodel.settings.account.DeleteAccountViewModel$DeleteAccountState;
import com.syvitro.kfandroid.presentation.viewmodel.settings.logo.LogoSettingsViewModel$LogoSettingsState;
import com.syvitro.kfandroid.presentation.viewmodel.songs.KaraokeWithOptions;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Objects;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray; 0 to 28 are explicit, and any
     * other value means the token type.
     */
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The case numbers here must stay in step with those in newArray, or the array type will
        // not match the created objects.
        switch (this.type) {
            case 0: {
                // The result code comes first, then a presence int, where nonzero means an Intent
                // follows. Example: ints 5 then 0 give an ActivityResult with code 5 and a null
                // intent. The constructor takes the intent first, unlike the read order.
                int resultCode = parcel.readInt();
                Intent intent = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
                return new ActivityResult(intent, resultCode);
            }
            case 1: {
                // Affiliate, Device and KFArtist (cases 1, 5 and 14) share one layout, an int
                // followed by a string.
                int intValue = parcel.readInt();
                String stringValue = parcel.readString();
                return new Affiliate(intValue, stringValue);
            }
            case 2: {
                // The defaults p 255, r, s and t -2, and A TRUE are set first, but each is
                // overwritten by a later read in this case.
                BadgeState$State state = new BadgeState$State(0);
                state.p = 255;
                state.r = -2;
                state.s = -2;
                state.t = -2;
                state.A = Boolean.TRUE;
                state.a = parcel.readInt();
                // Each readSerializable result is cast to Integer, so a value of another type
                // throws ClassCastException, while a written null stays null.
                state.d = (Integer) parcel.readSerializable();
                state.g = (Integer) parcel.readSerializable();
                state.h = (Integer) parcel.readSerializable();
                state.l = (Integer) parcel.readSerializable();
                state.m = (Integer) parcel.readSerializable();
                state.n = (Integer) parcel.readSerializable();
                state.o = (Integer) parcel.readSerializable();
                state.p = parcel.readInt();
                state.q = parcel.readString();
                state.r = parcel.readInt();
                state.s = parcel.readInt();
                state.t = parcel.readInt();
                state.v = parcel.readString();
                state.w = parcel.readString();
                state.x = parcel.readInt();
                state.z = (Integer) parcel.readSerializable();
                state.B = (Integer) parcel.readSerializable();
                state.C = (Integer) parcel.readSerializable();
                state.D = (Integer) parcel.readSerializable();
                state.E = (Integer) parcel.readSerializable();
                state.F = (Integer) parcel.readSerializable();
                state.G = (Integer) parcel.readSerializable();
                // J is read before H and I, so the writer must emit them in that same order.
                state.J = (Integer) parcel.readSerializable();
                state.H = (Integer) parcel.readSerializable();
                state.I = (Integer) parcel.readSerializable();
                // This replaces the TRUE default set above; a null written here leaves A null.
                state.A = (Boolean) parcel.readSerializable();
                state.u = (Locale) parcel.readSerializable();
                state.K = (Boolean) parcel.readSerializable();
                state.L = (Integer) parcel.readSerializable();
                return state;
            }
            case 3: {
                // A single long is the whole payload.
                long point = parcel.readLong();
                return new DateValidatorPointForward(point);
            }
            case 4: {
                // The nested state is read with this class's class loader so readParcelable can
                // resolve ContentState.
                ContentState state = (ContentState) parcel.readParcelable(DeleteAccountViewModel$DeleteAccountState.class
                        .getClassLoader());
                return new DeleteAccountViewModel$DeleteAccountState(state);
            }
            case 5: {
                int intValue = parcel.readInt();
                String stringValue = parcel.readString();
                return new Device(intValue, stringValue);
            }
            case 6: {
                String firstString = parcel.readString();
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                boolean thirdFlag = parcel.readInt() != 0;
                // The set size is read first, and the loop then reads exactly that many
                // SetlistName entries. A negative count makes the LinkedHashSet constructor throw
                // IllegalArgumentException before the loop runs. LinkedHashSet keeps the insertion
                // order and drops duplicates, so the set can end up smaller than the count.
                int setlistCount = parcel.readInt();
                LinkedHashSet<SetlistName> setlists = new LinkedHashSet<>(setlistCount);
                for (int i = 0; i != setlistCount; i++) {
                    setlists.add(SetlistName.CREATOR.createFromParcel(parcel));
                }
                // The presence int decides whether a value follows: ints 1 then 42 give 42, while
                // a 0 gives null and consumes no further int.
                Integer optionalInt = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                return new DownloadItem(firstString, firstFlag, secondFlag, thirdFlag, setlists, optionalInt,
                        secondString, thirdString);
            }
            case 7:
                // DrmInitData reads its own fields through its Parcel constructor.
                return new DrmInitData(parcel);
            case 8:
                // The enum is stored by name; an unknown name makes valueOf throw
                // IllegalArgumentException, and a null name throws NullPointerException.
                return Format.valueOf(parcel.readString());
            case 9: {
                int intValue = parcel.readInt();
                Date date = (Date) parcel.readSerializable();
                boolean flag = parcel.readInt() != 0;
                // Song and SongOptions are read inline through their CREATORs, so no class name
                // precedes them as it would with readParcelable.
                Song song = Song.CREATOR.createFromParcel(parcel);
                SongOptions options = SongOptions.CREATOR.createFromParcel(parcel);
                return new HistoryKaraokeItem(intValue, date, flag, song, options);
            }
            case 10: {
                int intValue = parcel.readInt();
                // Here the Quiz comes before the Date, the reverse of the history karaoke layout
                // above.
                Quiz quiz = Quiz.CREATOR.createFromParcel(parcel);
                Date date = (Date) parcel.readSerializable();
                boolean flag = parcel.readInt() != 0;
                return new HistoryQuizItem(intValue, quiz, date, flag);
            }
            case 11: {
                String stringValue = parcel.readString();
                return new Image(stringValue);
            }
            case 12: {
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The sender must be present, because getClass throws NullPointerException if
                // readParcelable returned null.
                parcelable.getClass();
                IntentSender sender = (IntentSender) parcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int firstInt = parcel.readInt();
                int secondInt = parcel.readInt();
                return new IntentSenderRequest(sender, intent, firstInt, secondInt);
            }
            case 13: {
                String message = parcel.readString();
                // The message string precedes the ApiError, which is read inline through its
                // CREATOR.
                ApiError error = ApiError.CREATOR.createFromParcel(parcel);
                return new KFApiErrorException(message, error);
            }
            case 14: {
                int intValue = parcel.readInt();
                String stringValue = parcel.readString();
                return new KFArtist(intValue, stringValue);
            }
            case 15: {
                int firstInt = parcel.readInt();
                int secondInt = parcel.readInt();
                String firstString = parcel.readString();
                int thirdInt = parcel.readInt();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                int fourthInt = parcel.readInt();
                // A 0 flag gives a null mode and consumes no string; any other flag is followed by
                // the enum name.
                LogoMode mode = parcel.readInt() == 0 ? null : LogoMode.valueOf(parcel.readString());
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                boolean thirdFlag = parcel.readInt() != 0;
                int fifthInt = parcel.readInt();
                String fourthString = parcel.readString();
                // Affiliate and device use the same presence rule written two ways: a zero int
                // means absent, and any other value means the object follows inline.
                Affiliate affiliate = (Affiliate) (parcel.readInt() == 0 ? null
                        : Affiliate.CREATOR.createFromParcel(parcel));
                Device device = (Device) (parcel.readInt() != 0 ? Device.CREATOR.createFromParcel(parcel) : null);
                boolean fourthFlag = parcel.readInt() != 0;
                int sixthInt = parcel.readInt();
                String fifthString = parcel.readString();
                return new KFSession(firstInt, secondInt, firstString, thirdInt, secondString, thirdString, fourthInt,
                        mode, firstFlag, secondFlag, thirdFlag, fifthInt, fourthString, affiliate, device, fourthFlag,
                        sixthInt, fifthString);
            }
            case 16: {
                // Song and SongOptions are each read with their class name and
                // KaraokeWithOptions's class loader, unlike the inline reads in case 9.
                Song song = (Song) parcel.readParcelable(KaraokeWithOptions.class.getClassLoader());
                SongOptions options = (SongOptions) parcel.readParcelable(KaraokeWithOptions.class.getClassLoader());
                return new KaraokeWithOptions(song, options);
            }
            case 17: {
                // Only the enum name is stored, and valueOf rebuilds it before it is wrapped in
                // LoginParameter.
                LoginEvent event = LoginEvent.valueOf(parcel.readString());
                return new LoginParameter(event);
            }
            case 18: {
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                return new LoginUrl(firstString, secondString, thirdString);
            }
            case 19: {
                ContentState state = (ContentState) parcel.readParcelable(LoginViewModel$LoginState.class
                        .getClassLoader());
                LoginUrl url = (LoginUrl) parcel.readParcelable(LoginViewModel$LoginState.class.getClassLoader());
                return new LoginViewModel$LoginState(state, url);
            }
            case 20: {
                ContentState state = (ContentState) parcel.readParcelable(LogoSettingsViewModel$LogoSettingsState.class
                        .getClassLoader());
                // The preference enum is stored by name between the nested state and the trailing
                // boolean int.
                LogoPreferenceEnum preference = LogoPreferenceEnum.valueOf(parcel.readString());
                boolean flag = parcel.readInt() != 0;
                return new LogoSettingsViewModel$LogoSettingsState(state, preference, flag);
            }
            case 21:
                // Cases 21 to 28 come in pairs, one for the androidx.media3 legacy class and one
                // for the android.support class, and each pair reads the parcel the same way.
                return new MediaBrowserCompat$MediaItem(parcel);
            case 22:
                return new android.support.v4.media.MediaBrowserCompat$MediaItem(parcel);
            case 23:
                // The parcel holds a framework MediaDescription, which is converted into the
                // compat type.
                return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            case 24:
                return android.support.v4.media.MediaDescriptionCompat
                        .fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            case 25:
                return new MediaMetadataCompat(parcel);
            case 26:
                return new android.support.v4.media.MediaMetadataCompat(parcel);
            case 27:
                return new MediaSessionCompat$QueueItem(parcel);
            case 28:
                return new android.support.v4.media.session.MediaSessionCompat$QueueItem(parcel);
            default: {
                // A null loader makes readParcelable use the default class loader, and a missing
                // token throws NullPointerException in requireNonNull.
                MediaSession.Token token = (MediaSession.Token) parcel.readParcelable(null);
                return new MediaSessionCompat$Token(Objects.requireNonNull(token), null);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new ActivityResult[size];
            case 1:
                return new Affiliate[size];
            case 2:
                return new BadgeState$State[size];
            case 3:
                return new DateValidatorPointForward[size];
            case 4:
                return new DeleteAccountViewModel$DeleteAccountState[size];
            case 5:
                return new Device[size];
            case 6:
                return new DownloadItem[size];
            case 7:
                return new DrmInitData[size];
            case 8:
                return new Format[size];
            case 9:
                return new HistoryKaraokeItem[size];
            case 10:
                return new HistoryQuizItem[size];
            case 11:
                return new Image[size];
            case 12:
                return new IntentSenderRequest[size];
            case 13:
                return new KFApiErrorException[size];
            case 14:
                return new KFArtist[size];
            case 15:
                return new KFSession[size];
            case 16:
                return new KaraokeWithOptions[size];
            case 17:
                return new LoginParameter[size];
            case 18:
                return new LoginUrl[size];
            case 19:
                return new LoginViewModel$LoginState[size];
            case 20:
                return new LogoSettingsViewModel$LogoSettingsState[size];
            case 21:
                return new MediaBrowserCompat$MediaItem[size];
            case 22:
                return new android.support.v4.media.MediaBrowserCompat$MediaItem[size];
            case 23:
                return new MediaDescriptionCompat[size];
            case 24:
                return new android.support.v4.media.MediaDescriptionCompat[size];
            case 25:
                return new MediaMetadataCompat[size];
            case 26:
                return new android.support.v4.media.MediaMetadataCompat[size];
            case 27:
                return new MediaSessionCompat$QueueItem[size];
            case 28:
                return new android.support.v4.media.session.MediaSessionCompat$QueueItem[size];
            default:
                return new MediaSessionCompat$Token[size];
        }
    }
}
