/*
 * Turns controller results into Bundles and sends them through a RemoteCallback. Each send method
 * builds or converts its payload and calls the matching callback method with the request id.
 * interfaceVersion, fixed at construction, selects the player-list format. Two senders are equal
 * when their callbacks share one binder, and hashCode hashes that binder to match.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class RemoteResultSender implements ControllerCallback {
    public final RemoteCallback callback;
    /**
     * sendPlayerList requires this to be non-zero; 2 and above select the newer onPlayerList call.
     */
    public final int interfaceVersion;

    public RemoteResultSender(RemoteCallback callback, int interfaceVersion) {
        this.callback = callback;
        this.interfaceVersion = interfaceVersion;
    }

    @Override // unnamed.ControllerCallback
    public final void release() {
        MapChunker.release(this.callback);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != RemoteResultSender.class) {
            return false;
        }
        RemoteResultSender remoteResultSender = (RemoteResultSender) obj;
        // Compares binders rather than callback wrappers, so two wrappers around one binder count
        // as the same sender.
        return Objects.equals(this.callback.asBinder(), remoteResultSender.callback.asBinder());
    }

    @Override // unnamed.ControllerCallback
    public final void sendResult(int requestId, PlayerMessageSpec playerMessageSpec) throws RemoteException {
        Bundle bundle = Bundle.EMPTY;
        // The third argument is Bundle.EMPTY; only the spec's bundle carries data.
        this.callback.onResult(requestId, playerMessageSpec.toBundle(), bundle);
    }

    @Override // unnamed.ControllerCallback
    public final void sendStatus(int requestId) throws RemoteException {
        this.callback.onStatus(requestId);
    }

    @Override // unnamed.ControllerCallback
    public final void sendMetadata(int requestId, MetadataHolder metadataHolder) throws RemoteException {
        String payloadKey = MetadataHolder.PAYLOAD_KEY;
        Object payload = metadataHolder.payload;
        int type = metadataHolder.type;
        // Index, timestamp and type are written on every call; the error and extras bundles are
        // nested only when present.
        Bundle bundle = new Bundle();
        bundle.putInt(MetadataHolder.INDEX_KEY, metadataHolder.index);
        bundle.putLong(MetadataHolder.TIMESTAMP_KEY, metadataHolder.timestamp);
        ErrorDetails errorDetails = metadataHolder.error;
        if (errorDetails != null) {
            String errorKey = MetadataHolder.ERROR_KEY;
            Bundle errorBundle = new Bundle();
            errorBundle.putBundle(ErrorDetails.EXTRAS_KEY, errorDetails.extras);
            errorBundle.putBoolean(ErrorDetails.RETRYABLE_KEY, errorDetails.retryable);
            errorBundle.putBoolean(ErrorDetails.FATAL_KEY, errorDetails.fatal);
            errorBundle.putBoolean(ErrorDetails.VISIBLE_KEY, errorDetails.visible);
            bundle.putBundle(errorKey, errorBundle);
        }
        ExtrasHolder extrasHolder = metadataHolder.extras;
        if (extrasHolder != null) {
            bundle.putBundle(MetadataHolder.EXTRAS_KEY, extrasHolder.toBundle());
        }
        bundle.putInt(MetadataHolder.TYPE_KEY, type);
        // With a null payload, only the common fields are sent. For types 1 and 4, the method
        // returns without calling onMetadata; type values not handled here add no payload.
        if (payload != null) {
            if (type == 1) {
                io.sentry.j.l();
                return;
            } else if (type == 2) {
                bundle.putBundle(payloadKey, ((MediaItemData) payload).toBundle(false));
            } else if (type == 3) {
                // Each item becomes a bundle in an array that starts with 4 slots and is copied
                // larger only when expandedCapacity exceeds the current length, so for example 3
                // items fit without a copy. The list is then sent as a binder rather than inline.
                List list = (ImmutableList) payload;
                ListCursor emptyCursor = ImmutableList.d;
                ArgChecks.checkNonnegative(4, "initialCapacity");
                Object[] elements = new Object[4];
                int index = 0;
                int size = 0;
                while (index < list.size()) {
                    Bundle itemBundle = ((MediaItemData) list.get(index)).toBundle(false);
                    int length = elements.length;
                    int newSize = size + 1;
                    int capacity = ArrayCapacity.expandedCapacity(length, newSize);
                    if (capacity > elements.length) {
                        elements = Arrays.copyOf(elements, capacity);
                    }
                    elements[size] = itemBundle;
                    index++;
                    size = newSize;
                }
                ImmutableList items = ImmutableList.i(size, elements);
                bundle.putBinder(payloadKey, new ItemListBinder(items));
            } else if (type == 4) {
                io.sentry.j.l();
                return;
            }
        }
        this.callback.onMetadata(requestId, bundle);
    }

    @Override // unnamed.ControllerCallback
    public final void sendMediaList(int requestId, MediaListRequest mediaListRequest, boolean includeItem, boolean includeTimeline, int version) throws RemoteException {
        // configure applies the include flags before the request is serialised with the caller's
        // version.
        this.callback.onMediaList(requestId, mediaListRequest.configure(includeItem, includeTimeline).toBundle(version));
    }

    @Override // unnamed.ControllerCallback
    public final void sendItemList(int requestId, FlagSet flagSet) throws RemoteException {
        this.callback.onItemList(requestId, flagSet.toBundle());
    }

    @Override // unnamed.ControllerCallback
    public final void sendPlayerList(int requestId, PendingState pendingState, FlagSet flagSet, boolean excludeTimeline, boolean excludeTracks) throws RemoteException {
        CloseableUtil.checkArgument(this.interfaceVersion != 0);
        boolean tracksExcluded = true;
        // The timeline counts as excluded when the caller asks for it or flag 17 is absent. Tracks
        // are excluded unless the caller allows them and flag 30 is present. For example,
        // excludeTimeline false, excludeTracks false and flags holding 17 but not 30 give
        // timelineExcluded false and tracksExcluded true.
        boolean timelineExcluded = excludeTimeline || !flagSet.contains(17);
        if (!excludeTracks && flagSet.contains(30)) {
            tracksExcluded = false;
        }
        RemoteCallback remoteCallback = this.callback;
        if (this.interfaceVersion >= 2) {
            int version = this.interfaceVersion;
            PendingState applyFlags = pendingState.applyFlags(flagSet, excludeTimeline, excludeTracks);
            Bundle bundle;
            // A BinderCallback receives the state wrapped in a binder under BINDER_KEY; other
            // callbacks receive it serialised with toBundle(version).
            if (remoteCallback instanceof BinderCallback) {
                BinderWrapper binderWrapper = new BinderWrapper(applyFlags);
                Bundle binderBundle = new Bundle();
                binderBundle.putBinder(PendingState.BINDER_KEY, binderWrapper);
                bundle = binderBundle;
            } else {
                bundle = applyFlags.toBundle(version);
            }
            Object defaultValue = LayoutTags.DEFAULT;
            Bundle exclusions = new Bundle();
            exclusions.putBoolean(LayoutTags.TIMELINE_EXCLUDED_KEY, timelineExcluded);
            exclusions.putBoolean(LayoutTags.TRACKS_EXCLUDED_KEY, tracksExcluded);
            remoteCallback.onPlayerList(requestId, bundle, exclusions);
            return;
        }
        // Older interfaces pass true for excludeTracks to applyFlags and receive only the timeline
        // exclusion flag.
        remoteCallback.onPlayerListLegacy(requestId, pendingState.applyFlags(flagSet, excludeTimeline, true).toBundle(this.interfaceVersion), timelineExcluded);
    }

    @Override // unnamed.ControllerCallback
    public final void sendRoot(int requestId, SessionError sessionError) throws RemoteException {
        this.callback.onRoot(requestId, sessionError.toBundle());
    }

    /**
     * Hashes the same binder that equals compares, so equal senders produce equal hashes.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(this.callback.asBinder());
    }
}
