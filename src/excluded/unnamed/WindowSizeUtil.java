/*
 * Computes a view's window size as pixels packed into one long, with width in the high 32 bits and
 * height in the low 32 bits, paired with a dp size. It walks the context wrappers to an Activity,
 * InputMethodService or Application, and if one is found it asks WindowMetricsCalculator for the
 * current bounds. Otherwise it starts from the configuration's screen dp size and converts it
 * through the density.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.view.View;

import androidx.window.layout.WindowMetrics;
import androidx.window.layout.WindowMetricsCalculator;

public abstract class WindowSizeUtil {
    public static final WindowDimensions getWindowSize(View view) {
        Context context = view.getContext();
        Context baseContext = context;
        // Unwraps ContextWrapper layers until one of the three types is reached; a non-wrapper or
        // a null base context ends the walk with null.
        while (true) {
            if (baseContext instanceof ContextWrapper) {
                if (baseContext instanceof Activity || (baseContext instanceof InputMethodService) || (baseContext instanceof Application)) {
                    break;
                }
                ContextWrapper wrapper = (ContextWrapper) baseContext;
                if (wrapper.getBaseContext() != null) {
                    baseContext = wrapper.getBaseContext();
                } else {
                    baseContext = null;
                    break;
                }
            } else {
                baseContext = null;
                break;
            }
        }
        if (baseContext != null) {
            WindowMetrics metrics = WindowMetricsCalculator.Companion_2.getOrCreate().computeCurrentWindowMetrics(baseContext);
            int width = metrics.getBounds().width();
            // The mask keeps the height's sign bits out of the width half, so 1080x2400 packs to
            // (1080<<32)|2400.
            long packed = ((long) width << 32) | (metrics.getBounds().height() & 0xffffffffL);
            return new WindowDimensions(packed, ColorFactory.density(baseContext).toDpSize(AppHelpers.flipFloatHalves(packed)));
        }
        Configuration configuration = context.getResources().getConfiguration();
        Density density = ColorFactory.density(context);
        long sizeDp = RoomFlows.pack(configuration.screenWidthDp, configuration.screenHeightDp);
        long packed = density.toSize(sizeDp);
        // toSize returns two float halves, and each is decoded and truncated to int before being
        // repacked like the branch above.
        return new WindowDimensions(((long) (int) Float.intBitsToFloat((int) (packed >> 32)) << 32) | (((int) Float.intBitsToFloat((int) (packed & 0xffffffffL))) & 0xffffffffL), sizeDp);
    }
}
