/*
 * Declares a Binder interface for a media controller. It reads transport-control state, playback
 * state, and repeat and shuffle modes, and registers or unregisters a MediaCallback2. Every call
 * except registerCallback declares RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.media3.session.legacy.PlaybackStateCompat;

public interface MediaControllerService extends IInterface {
    boolean isTransportControlsEnabled() throws RemoteException;

    void registerCallback(MediaCallback2 mediaCallback2);

    PlaybackStateCompat getPlaybackState() throws RemoteException;

    int getRepeatMode() throws RemoteException;

    void unregisterCallback(MediaCallback2 mediaCallback2) throws RemoteException;

    int getShuffleMode() throws RemoteException;
}
