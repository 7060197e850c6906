/*
 * Applies the oscillator's value at t as a view's progress. MotionLayout is set directly; other
 * views go through a reflective public setProgress(float). If that method is missing, useFallback
 * is set and such views are left alone from then on. Invocation failures go to
 * io.sentry.android.core.o0.e and are otherwise swallowed.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewProgressOscillator extends ViewValueOscillator {
    // Set once the view turns out to have no setProgress(float) method.
    public boolean useFallback;

    @Override
    public final void setProperty(View view, float t) {
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(getValue(t));
            return;
        }
        if (!this.useFallback) {
            Method method;
            try {
                // The lookup repeats on every call until it fails once, and getMethod finds only
                // public methods.
                method = view.getClass().getMethod("setProgress", float.class);
            } catch (NoSuchMethodException e) {
                this.useFallback = true;
                method = null;
            }
            if (method != null) {
                try {
                    method.invoke(view, getValue(t));
                } catch (IllegalAccessException exception) {
                    io.sentry.android.core.o0.e("ViewOscillator", "unable to setProgress", exception);
                } catch (InvocationTargetException exception) {
                    io.sentry.android.core.o0.e("ViewOscillator", "unable to setProgress", exception);
                }
            }
        }
    }
}
