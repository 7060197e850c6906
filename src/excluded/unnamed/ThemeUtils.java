/*
 * Resolves theme colors from attribute ids, including a disabled form of a color, and checks a
 * context for the AppCompat theme attribute. Shared static arrays and a per-thread TypedValue are
 * reused across calls instead of allocating each time.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeUtils {

	public static final ThreadLocal<TypedValue> tlsTypedValue = new ThreadLocal<>();

	public static final int[] disabledStateSet = {-android.R.attr.state_enabled};
	public static final int[] focusedStateSet = {android.R.attr.state_focused};
	public static final int[] pressedStateSet = {android.R.attr.state_pressed};
	public static final int[] checkedStateSet = {android.R.attr.state_checked};
	public static final int[] emptyStateSet = new int[0];

	/**
	 * resolveColor and resolveColorStateList each write their attribute id into slot 0 before
	 * obtaining attributes, so the result always reads index 0.
	 */
	public static final int[] scratchStateSet = new int[1];

	public static void checkAppCompatTheme(View v, Context context) {
		final TypedArray ta = context.obtainStyledAttributes(StyleableAttrs.appCompatTheme);

		try {
			// attribute index within the AppCompat theme styleable
			if (!ta.hasValue(117)) {
				io.sentry.android.core.o0.d("ThemeUtils", "View " + v.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
			}
		} finally {
			// recycle in finally releases the TypedArray even when the check throws.
			ta.recycle();
		}
	}

	public static int getDisabledColor(int colorResId, Context context) {
		ColorStateList colorList = resolveColorStateList(colorResId, context);
		// A stateful list gives the color for the disabled state directly, falling back to its
		// default color.
		if (colorList != null && colorList.isStateful()) {
			return colorList.getColorForState(disabledStateSet, colorList.getDefaultColor());
		}

		ThreadLocal<TypedValue> tlsTypedValue = ThemeUtils.tlsTypedValue;
		// One TypedValue per thread is created on first use and reused afterwards.
		TypedValue value = tlsTypedValue.get();
		if (value == null) {
			value = new TypedValue();
			tlsTypedValue.set(value);
		}

		context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
		float disabledAlpha = value.getFloat();

		int defaultColor = resolveColor(colorResId, context);
		// Otherwise the plain color's alpha is scaled by the theme's disabledAlpha, e.g. alpha 255
		// times 0.5 gives Math.round(127.5) = 128.
		return ColorHelper.withAlpha(defaultColor, Math.round(Color.alpha(defaultColor) * disabledAlpha));
	}

	public static int resolveColor(int colorResId, Context context) {
		int[] scratchStateSet = ThemeUtils.scratchStateSet;
		scratchStateSet[0] = colorResId;
		final TypedArrayWrapper a =
			TypedArrayWrapper.obtain(
				context, null, scratchStateSet);
		try {
			// Index 0 is the single requested attribute; 0 is returned when it has no color.
			return ((TypedArray) a.typedArray).getColor(0, 0);
		} finally {
			a.recycle();
		}
	}

	public static ColorStateList resolveColorStateList(int colorResId, Context context) {
		int[] scratchStateSet = ThemeUtils.scratchStateSet;
		scratchStateSet[0] = colorResId;
		final TypedArrayWrapper a =
			TypedArrayWrapper.obtain(
				context, null, scratchStateSet);
		try {
			// getDisabledColor checks the result for null before using it.
			return a.getColorStateList(0);
		} finally {
			a.recycle();
		}
	}
}
