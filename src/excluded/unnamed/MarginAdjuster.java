/*
 * Applies a start and end margin pair through target, which plays a different role depending on
 * the method called. During measure and place, target acts as a MarginResolver that turns each
 * margin into a value for the LayoutScope. As an insets callback, target is the view's
 * MarginLayoutParams, and its left and right margins receive the base values plus the system
 * insets. The caller must supply a target of the type that matches the methods it calls.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.search.SearchView;

import java.util.List;

public final class MarginAdjuster implements MeasureModifier, PlaceModifier, InsetsCallback {
    public final int endMargin;
    public final Object target;
    public final int startMargin;

    public MarginAdjuster(int i, int i2, Object obj) {
        this.target = obj;
        this.startMargin = i;
        this.endMargin = i2;
    }

    @Override
    public final void measure(LayoutScope layoutScope, LayoutContext layoutContext, List list) {
        Object obj = this.target;
        int i = this.startMargin;
        MarginResolver marginResolver = (MarginResolver) obj;
        // Both ends are resolved against the current context and scope, then passed with list to
        // updateRange.
        layoutScope.updateRange(marginResolver.resolve(layoutContext, layoutScope, i), marginResolver.resolve(layoutContext, layoutScope, this.endMargin), list);
    }

    @Override
    public final void place(LayoutScope layoutScope, LayoutContext layoutContext) {
        Object obj = this.target;
        int i = this.startMargin;
        MarginResolver marginResolver = (MarginResolver) obj;
        int start = marginResolver.resolve(layoutContext, layoutScope, i);
        int end = marginResolver.resolve(layoutContext, layoutScope, this.endMargin);
        // prepare runs only after both ends are resolved and before the range is applied to
        // layoutScope.target.
        layoutScope.prepare();
        layoutScope.target.applyRange(start, end);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Object obj = this.target;
        int i = SearchView.L;
        InsetValues insetValues = windowInsetsCompat.a.i(647);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) obj;
        // For example, startMargin 16 with a left inset of 24 gives a leftMargin of 40. The insets
        // object is returned unconsumed.
        marginLayoutParams.leftMargin = this.startMargin + insetValues.left;
        marginLayoutParams.rightMargin = this.endMargin + insetValues.right;
        return windowInsetsCompat;
    }
}
