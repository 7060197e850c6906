/*
 * Decides whether a text state's layout should be precomputed on a background executor and, if so,
 * submits a LayoutTask carrying the anchor, layout direction, density, font loader and list.
 * layoutAsync gets the executor from the composer via consume; a null executor or a text length
 * rejected by shouldUseBackgroundLayout leads to the other branch. Each branch opens and closes
 * its own replaceable group, so the composer sees the same group nesting whichever path runs.
 */
package unnamed;

import android.os.Build;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class BackgroundTextLayout {
    /**
     * Null until the first call that passes the API-level and length checks, then reused, so the
     * processor count is read at most once per process unless reset.
     */
    public static Boolean cachedMultiCore;
    public static final NoAnimationBehavior backgroundExecutor = new NoAnimationBehavior(1, new DefaultsProvider(21));

    public static final void layoutAsync(BasicTextState basicTextState, Anchor anchor, FontLoader fontLoader, List list, UiComposer composer) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        Executor executor = (Executor) composerImpl.consume(backgroundExecutor);
        if (executor != null && shouldUseBackgroundLayout(basicTextState.text.length())) {
            composerImpl.startReplaceableGroup(-518737659);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.l.n);
            ScreenDensity density = (ScreenDensity) composerImpl.consume(androidx.compose.ui.platform.l.h);
            try {
                // A rejected submission is swallowed; the group is still closed and the method
                // returns normally.
                executor.execute(new LayoutTask(anchor, layoutDirection, list, basicTextState, density, fontLoader));
            } catch (RejectedExecutionException unused) {
            }
            composerImpl.endReplaceableGroup(false);
            return;
        }
        composerImpl.startReplaceableGroup(-517090505);
        composerImpl.endReplaceableGroup(false);
    }

    public static final boolean shouldUseBackgroundLayout(int i) {
        // Requires API 28 or later and a length from 8 to 999; for example, length 7 or 1000
        // returns false without ever reading the core count.
        if (Build.VERSION.SDK_INT >= 28 && i >= 8 && i < 1000) {
            Boolean value = cachedMultiCore;
            if (value == null) {
                // Devices with four or more available processors qualify; e.g. two cores caches
                // false, and every later call returns false.
                value = Runtime.getRuntime().availableProcessors() >= 4;
                cachedMultiCore = value;
            }
            if (value) {
                return true;
            }
        }
        return false;
    }
}
