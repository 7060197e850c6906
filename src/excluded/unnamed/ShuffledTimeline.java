/*
 * A Timeline over fixed lists whose traversal follows either list order or a given permutation.
 * shuffledIndices lists indices in shuffled order. inverseIndices, built once in the constructor,
 * gives each index's position in that order, so next and previous are single lookups. windows
 * backs getPeriod and getPeriodCount, and periods backs getWindow and getWindowCount.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ShuffledTimeline extends Timeline {
    public final ImmutableList periods;
    public final int[] shuffledIndices;
    public final ImmutableList windows;
    public final int[] inverseIndices;

    @Override
    public final int getFirstWindowIndex(boolean z) {
        if (isEmpty()) {
            return -1;
        }
        return z ? this.shuffledIndices[0] : 0;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getLastWindowIndex(boolean z) {
        if (isEmpty()) {
            return -1;
        }
        if (z) {
            return this.shuffledIndices[this.windows.size() - 1];
        }
        return this.windows.size() - 1;
    }

    @Override
    public final int getNextWindowIndex(int i, int i2, boolean z) {
        if (i2 != 1) {
            // An i2 of 1 returns i unchanged. At the last index, an i2 of 2 wraps to the first and
            // any other value gives -1. Otherwise the successor comes from list or shuffled order.
            // With shuffledIndices {2,0,1} and inverse {1,2,0}, the next after 2 is
            // shuffledIndices[0+1] = 0.
            return i == getLastWindowIndex(z) ? i2 == 2 ? getFirstWindowIndex(z) : -1 : z ? this.shuffledIndices[this.inverseIndices[i] + 1] : i + 1;
        }
        return i;
    }

    @Override
    public final TrackSelectionState getWindow(int i, TrackSelectionState trackSelectionState) {
        TrackSelectionState trackSelectionState2 = (TrackSelectionState) this.periods.get(i);
        // The stored entry's fields are copied into the caller's object, and that object is
        // returned.
        trackSelectionState.set(trackSelectionState2.mediaId, trackSelectionState2.payload, trackSelectionState2.trackType, trackSelectionState2.startMs, trackSelectionState2.endMs, trackSelectionState2.trackGroup, trackSelectionState2.isSelected);
        return trackSelectionState;
    }

    @Override
    public final int getWindowCount() {
        return this.periods.size();
    }

    @Override
    public final int getPreviousWindowIndex(int i, int i2, boolean z) {
        if (i2 != 1) {
            return i == getFirstWindowIndex(z) ? i2 == 2 ? getLastWindowIndex(z) : -1 : z ? this.shuffledIndices[this.inverseIndices[i] - 1] : i - 1;
        }
        return i;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final PeriodInfo getPeriod(int i, PeriodInfo periodInfo) {
        PeriodInfo periodInfo2 = (PeriodInfo) this.windows.get(i);
        periodInfo.set(periodInfo2.id, periodInfo2.uid, periodInfo2.windowIndex, periodInfo2.durationUs, periodInfo2.positionInWindowUs, periodInfo2.isPlaceholder, periodInfo2.adPlaybackState, periodInfo2.hasAds, periodInfo2.isLast, periodInfo2.adGroupCount, periodInfo2.defaultPositionUs, periodInfo2.contentDurationUs, periodInfo2.isSeekable);
        // offsetInWindowUs is not a parameter of set, so it is copied separately.
        periodInfo.offsetInWindowUs = periodInfo2.offsetInWindowUs;
        return periodInfo;
    }

    @Override
    public final int getPeriodCount() {
        return this.windows.size();
    }

    public ShuffledTimeline(ImmutableList immutableList, ImmutableList immutableList2, int[] iArr) {
        // The permutation must have one entry per element of the first list, or this check fails.
        CloseableUtil.checkArgument(immutableList.size() == iArr.length);
        this.windows = immutableList;
        this.periods = immutableList2;
        this.shuffledIndices = iArr;
        this.inverseIndices = new int[iArr.length];
        int i = 0;
        while (true) {
            int[] iArr2 = this.shuffledIndices;
            if (i < iArr2.length) {
                // Inverts the permutation. For {2,0,1}, index 2 sits at position 0, so
                // inverseIndices becomes {1,2,0}.
                this.inverseIndices[iArr2[i]] = i;
                i++;
            } else {
                return;
            }
        }
    }
}
