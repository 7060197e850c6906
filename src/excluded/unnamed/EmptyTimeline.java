/*
 * A timeline with no windows and no periods. Both counts are zero, any period lookup by object
 * yields -1, and every indexed lookup throws IndexOutOfBoundsException because no index is valid.
 */
package unnamed;

public final class EmptyTimeline extends MediaTimeline {
    @Override // unnamed.MediaTimeline
    public final int getIndexOfPeriod(Object obj) {
        // -1 comes back for every argument, null included, since there is no period to match.
        return -1;
    }

    @Override // unnamed.MediaTimeline
    public final TrackSelectionState getPeriod(int i, TrackSelectionState trackSelectionState) {
        throw new IndexOutOfBoundsException();
    }

    @Override // unnamed.MediaTimeline
    public final int getPeriodCount() {
        return 0;
    }

    @Override // unnamed.MediaTimeline
    public final Object getUidOfPeriod(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override // unnamed.MediaTimeline
    public final TimelineWindow getWindow(int i, TimelineWindow timelineWindow) {
        throw new IndexOutOfBoundsException();
    }

    @Override // unnamed.MediaTimeline
    public final int getWindowCount() {
        return 0;
    }
}
