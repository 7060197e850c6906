package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import timber.log.Timber;

/**
 * The DPAD long-press shortcut of the main screen: the activity posts runnable on handler when the
 * centre key goes down and removes it when the key comes up, so the action runs only after the
 * key has been held for the whole delay. Built once per activity.
 */
public final class LongPressHandler {
    public final Activity activity;
    public final Handler handler;
    public final Runnable runnable;

    public LongPressHandler(Activity activity) {
        this.activity = activity;
        // Posted on the main looper, the thread the key events arrive on.
        this.handler = new Handler(Looper.getMainLooper());
        // The shortcut target is not part of this build; the held key is only logged.
        this.runnable = () -> Timber.i("%s long press", activity.getClass().getSimpleName());
    }
}
