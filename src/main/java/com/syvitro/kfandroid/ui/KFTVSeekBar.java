/*
 * Seek bar view that drives two children from one binding: a lyrics progress bar and a standard
 * seek bar. setProgress sends the same position and duration to both, scaling the seek bar to
 * tenths, and setLyrics passes lyric intervals to the lyrics bar at a fixed scale. Each
 * constructor enables seeking and attaches the focus and key listeners. The fast-forward and
 * rewind callbacks are held as replaceable Function0 values.
 */
package com.syvitro.kfandroid.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.commons_ui.views.LyricsProgressBar;

import java.util.List;
import java.util.Map;

import unnamed.ControlKeyListener;
import unnamed.FocusChangeListener;
import kotlin.jvm.functions.Function0;
import unnamed.Interval;
import unnamed.KFTVSeekBarBinding;
import unnamed.SeekAction;

public final class KFTVSeekBar extends FrameLayout {
    public final static int DEFAULT_STATE = 0;
    /**
     * Inflated in the field initializer, which runs after the FrameLayout constructor and before
     * each constructor body, so the binding exists when initListeners runs.
     */
    public final KFTVSeekBarBinding binding = KFTVSeekBarBinding
            .inflate(LayoutInflater.from(getContext()), this);
    /**
     * Default fast-forward and rewind actions. The setters replace them and the getters return
     * whichever is current.
     */
    public Function0 onFastForward = new SeekAction(6);
    public Function0 onFastRewind = new SeekAction(5);
    /**
     * Passed with every setLyrics call.
     */
    public final float lyricsScale = 0.8f;
    public boolean seekEnabled;

    public KFTVSeekBar(@NonNull Context context) {
        super(context, null);
        seekEnabled = true;
        initListeners();
    }

    public KFTVSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        seekEnabled = true;
        initListeners();
    }

    public KFTVSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        seekEnabled = true;
        initListeners();
    }

    /**
     * The seek bar works in tenths, so duration 12.5 gives max 125, and progress 3.27 gives 32
     * after the int cast truncates.
     */
    public final void setProgress(float progress, float duration) {
        KFTVSeekBarBinding seekBarBinding = binding;
        int max;
        seekBarBinding.lyricsProgressBar.setProgress(progress, duration);
        AppCompatSeekBar seekBar = seekBarBinding.seekBar;
        // A zero duration would give max 0, so 1 is used instead.
        if (duration == 0.0f) {
            max = 1;
        } else {
            max = (int) (10 * duration);
        }
        seekBar.setMax(max);
        // The true flag asks the bar to animate the move.
        seekBar.setProgress((int) (progress * 10.0), true);
    }

    public final void setLyrics(@NonNull Map<Integer, ? extends List<Interval>> lyrics) {
        binding.lyricsProgressBar.setLyrics(lyrics, this.lyricsScale);
    }

    public final boolean getSeekEnabled() {
        return this.seekEnabled;
    }

    /**
     * Only the flag and the thumb tint change here: neutral01 when enabled, neutral04 when
     * disabled.
     */
    public final void setSeekEnabled(boolean enabled) {
        this.seekEnabled = enabled;
        binding.seekBar.setThumbTintList(
                ColorStateList.valueOf(getContext().getColor(enabled ? R.color.neutral01 : R.color.neutral04)));
    }

    public final Function0 getOnFastForward() {
        return this.onFastForward;
    }

    public final void setOnFastForward(@NonNull Function0 onFastForward) {
        this.onFastForward = onFastForward;
    }

    public final Function0 getOnFastRewind() {
        return this.onFastRewind;
    }

    public final void setOnFastRewind(@NonNull Function0 onFastRewind) {
        this.onFastRewind = onFastRewind;
    }

    /**
     * Called from each constructor; it replaces any focus or key listener set earlier on this
     * view.
     */
    public final void initListeners() {
        setOnFocusChangeListener(new FocusChangeListener(3, this));
        setOnKeyListener(new ControlKeyListener(0, this));
    }


}
