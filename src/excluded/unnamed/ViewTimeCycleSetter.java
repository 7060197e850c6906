/*
 * Applies a computed time-cycle value as a view's progress. A MotionLayout gets setProgress
 * directly, and any other view gets a reflective setProgress(float) call. A missing method is
 * remembered so later calls return false at once, and invoke errors are logged.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewTimeCycleSetter extends MotionAttributeBase {
    public boolean setProgressMissing;

    @Override
    public final boolean setProperty(float f, long j, ViewFloatStore viewFloatStore, View view) {
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(computeValue(f, j, viewFloatStore, view));
        } else {
            // The flag is kept per setter instance, so one failed lookup skips reflection for all
            // later views that are not MotionLayout.
            if (this.setProgressMissing) {
                return false;
            }
            Method method = null;
            try {
                method = view.getClass().getMethod("setProgress", Float.TYPE);
            } catch (NoSuchMethodException unused) {
                this.setProgressMissing = true;
            }
            if (method != null) {
                try {
                    method.invoke(view, Float.valueOf(computeValue(f, j, viewFloatStore, view)));
                } catch (IllegalAccessException e) {
                    io.sentry.android.core.o0.e("ViewTimeCycle", "unable to setProgress", e);
                } catch (InvocationTargetException e2) {
                    io.sentry.android.core.o0.e("ViewTimeCycle", "unable to setProgress", e2);
                }
            }
        }
        // Returns the continuous flag, also after a logged reflective failure.
        return this.continuous;
    }
}
