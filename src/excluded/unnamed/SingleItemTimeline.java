/*
 * Timeline with exactly one window and one period, built from a snapshot of a PlayerController's
 * current item. The constructor reads the item, dynamic and live flags, placeholder state, live
 * configuration and duration once. The getters always report those captured values and ignore
 * their index arguments. The single period is identified by the shared PERIOD_UID.
 */
package unnamed;

public final class SingleItemTimeline extends MediaTimeline {

    /**
     * A single static object, so getIndexOfPeriod matches the same uid across every instance.
     */
    public static final Object PERIOD_UID = new Object();

    public final MediaItemData mediaItem;
    public final long durationUs;
    public final boolean isDynamic;
    public final boolean isLive;
    public final boolean isPlaceholder;
    public final PlaybackTiming liveConfiguration;

    public SingleItemTimeline(PlayerController playerController) {
        MediaItemData mediaItem = playerController.getCurrentMediaItem();
        this.mediaItem = mediaItem;
        // verifyApplicationThread runs before each direct read from playerController.player.
        playerController.verifyApplicationThread();
        this.isDynamic = playerController.player.isDynamicItem();
        playerController.verifyApplicationThread();
        this.isLive = playerController.player.isLiveItem();
        // True only when the controller's timeline is non-empty and the window at the current item
        // index is a placeholder. An empty timeline gives false.
        this.isPlaceholder = !playerController.getCurrentTimeline().isEmpty() && playerController.getCurrentTimeline().getWindow(playerController.getCurrentMediaItemIndex(), new TimelineWindow()).isPlaceholder;
        // PlaybackTiming.UNSET for a live stream, null otherwise.
        this.liveConfiguration = playerController.isLiveStream() ? PlaybackTiming.UNSET : null;
        // The controller's duration is converted with MediaUtils.msToUs before being stored.
        this.durationUs = MediaUtils.msToUs(playerController.getDuration());
    }

    @Override
    public final TimelineWindow getWindow(int i, TimelineWindow window) {
        // The three leading time arguments all take the same sentinel, one above Long.MIN_VALUE.
        // Most of the remaining arguments are 0, apart from the captured flags, live configuration
        // and durationUs.
        window.set(
                PERIOD_UID,
                this.mediaItem,
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                this.isDynamic,
                this.isLive,
                this.liveConfiguration,
                0L,
                this.durationUs,
                0,
                0,
                0L);
        window.isPlaceholder = this.isPlaceholder;
        return window;
    }

    @Override
    public final TrackSelectionState getPeriod(int i, TrackSelectionState trackSelectionState) {
        trackSelectionState.getClass();
        AdGroupState adState = AdGroupState.NONE;
        Object obj = PERIOD_UID;
        // Both uid arguments are PERIOD_UID, with index 0, durationUs, offset 0 and
        // AdGroupState.NONE.
        trackSelectionState.set(obj, obj, 0, this.durationUs, 0L, adState, false);
        trackSelectionState.isSelected = this.isPlaceholder;
        return trackSelectionState;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // Any other object, including null, gives -1.
        if (PERIOD_UID.equals(obj)) {
            return 0;
        }
        return -1;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        return PERIOD_UID;
    }

}
