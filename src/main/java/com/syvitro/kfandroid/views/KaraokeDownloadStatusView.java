/*
 * A frame layout that shows the offline download state of a karaoke item. It inflates its binding
 * once in the constructor, then setStatus switches between a status icon and a progress bar with
 * 500 ms show and hide animations. The shorter constructors route through a mask constructor that
 * drops the attribute set when bit 2 is set, and every path reaches the three-argument constructor
 * with defStyleAttr 0.
 */
package com.syvitro.kfandroid.views;

import android.content.Context;
import android.os.Trace;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syvitro.kfandroid.R;

import com.syvitro.kfandroid.core.utils.AnimationUtilsKt;
import com.syvitro.kfandroid.databinding.KaraokeDownloadStatusBinding;

public final class KaraokeDownloadStatusView extends FrameLayout {
    public final KaraokeDownloadStatusBinding binding;

    public KaraokeDownloadStatusView(Context context) {
        // Mask 6 has bit 2 set, so the attribute set passed on is null.
        this(context, null, 6, 0);
    }

    public KaraokeDownloadStatusView(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear, so the given attribute set is kept.
        this(context, attributeSet, 4, 0);
    }

    // Bit 2 of mask drops the given attribute set.
    public KaraokeDownloadStatusView(Context context, AttributeSet attributeSet, int mask, int marker) {
        // The marker argument is never read; only bit 2 of the mask has an effect.
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public KaraokeDownloadStatusView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The finally block closes the trace section even if inflation throws, which keeps the
        // begin and end calls paired.
        Trace.beginSection("Inflating Download Status View");
        try {
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
            // The layout is inflated with this view as its parent, so its children become children
            // of this frame.
            this.binding = KaraokeDownloadStatusBinding.inflate(layoutInflaterFrom, this);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Accepts progress from 0 to 100. Any other value, such as -1 or 101, matches no branch and
     * leaves both views as they are.
     */
    public final void setStatus(int progress) {
        KaraokeDownloadStatusBinding statusBinding = this.binding;
        // At 0 the waiting icon is shown and the progress bar is hidden.
        if (progress == 0) {
            ImageView imageView = statusBinding.ivOfflineStatus;
            imageView.setImageResource(R.drawable.ic_offline_waiting_12);
            AnimationUtilsKt.showView(imageView, 500L);
            AnimationUtilsKt.hideView(statusBinding.pbOfflineProgress, 500L);
            return;
        }
        // For example, progress 42 hides the icon, shows the bar and sets it to 42.
        if (1 <= progress && progress < 100) {
            AnimationUtilsKt.hideView(statusBinding.ivOfflineStatus, 500L);
            AnimationUtilsKt.showView(statusBinding.pbOfflineProgress, 500L);
            statusBinding.pbOfflineProgress.setProgress(progress);
            return;
        }
        // At 100 the downloaded icon replaces the bar.
        if (progress == 100) {
            ImageView offlineStatus = statusBinding.ivOfflineStatus;
            offlineStatus.setImageResource(R.drawable.ic_downloaded_12);
            AnimationUtilsKt.showView(offlineStatus, 500L);
            AnimationUtilsKt.hideView(statusBinding.pbOfflineProgress, 500L);
        }
    }
}
