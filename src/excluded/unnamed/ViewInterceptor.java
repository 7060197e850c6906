/*
 * Shared singleton whose intercept method throws at once and never returns a value.
 */
package unnamed;

import android.view.View;

public final class ViewInterceptor {
	public static final ViewInterceptor INSTANCE;

	static {
		INSTANCE = new ViewInterceptor();
	}

	public final boolean intercept(View view, ViewSnapshot view2, HitTestSettings hitTestSettings) {
		throw null;
	}
}
