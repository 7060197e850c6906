/*
 * Drawable constant state with two modes set by the constructor: kind 0 wraps another
 * ConstantState, and kind 1 holds a WrappedDrawable. In kind 0, each newDrawable variant asks the
 * wrapped state for a fresh drawable and places it inside a new WrapperDrawable, and configuration
 * and theme queries go to the wrapped state. In kind 1, the plain newDrawable hands back the held
 * drawable, and the other calls use the Drawable.ConstantState defaults.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableStateWrapper extends Drawable.ConstantState {
    public final Object wrapped;
    public final int kind;

    public DrawableStateWrapper(Drawable.ConstantState constantState) {
        this.kind = 0;
        wrapped = constantState;
    }

    public DrawableStateWrapper(WrappedDrawable drawable) {
        this.kind = 1;
        wrapped = drawable;
    }

    @Override
    public final Drawable newDrawable() {
        int i = kind;
        Object s = wrapped;
        switch (i) {
            case 0:
                WrapperDrawable result =new WrapperDrawable(null);
                result.drawable = ((Drawable.ConstantState) s).newDrawable();
                // Points the inner drawable's invalidate and scheduling calls at the wrapper's
                // callback object rather than at whoever holds the inner drawable.
                result.drawable.setCallback(result.callback);
                return result;
            default:
                // Returns the held drawable itself, so every call in kind 1 yields the same
                // instance.
                return (WrappedDrawable) s;
        }
    }

    @Override
    public Drawable newDrawable(Resources res, Resources.Theme theme) {
        switch (kind) {
            case 0:
                WrapperDrawable result =new WrapperDrawable(null);
                result.drawable = ((Drawable.ConstantState)wrapped).newDrawable(res,theme);
                result.drawable.setCallback(result.callback);
                return result;
            default:
                // The framework default for these overloads ends in newDrawable(), so kind 1 still
                // returns the held drawable here.
                return super.newDrawable(res, theme);
        }
    }

    @Override
    public Drawable newDrawable(Resources res) {
        switch (kind) {
            case 0:
                WrapperDrawable result =new WrapperDrawable(null);
                result.drawable = ((Drawable.ConstantState)wrapped).newDrawable(res);
                result.drawable.setCallback(result.callback);
                return result;
            default:
                return super.newDrawable(res);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        switch (kind) {
            case 0:
                return ((Drawable.ConstantState)wrapped).getChangingConfigurations();
            default:
                // Kind 1 reports no configuration changes.
                return 0;
        }
    }

    @Override
    public boolean canApplyTheme() {
        switch (kind) {
            case 0:
                return ((Drawable.ConstantState)wrapped).canApplyTheme();
            default:
                return super.canApplyTheme();
        }
    }
}
