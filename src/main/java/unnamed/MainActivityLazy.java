/*
 * Supplies one of two values for MainActivity depending on mode: mode 0 fetches the SessionManager
 * from the activity's Koin scope, any other mode inflates activity_main and wraps it in
 * ActivityMainBinding.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.databinding.ActivityMainBinding;
import com.syvitro.kfandroid.main.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class MainActivityLazy implements Function0 {
	public final int mode;

	public final MainActivity activity;

	public MainActivityLazy(MainActivity activity, int i) {
		this.mode = i;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		int i = this.mode;
		Activity activity = this.activity;
		ActivityMainBinding binding = null;
		switch (i) {
			case 0:
				// Koin lookup with no qualifier and no parameters.
				return AndroidKoinScopeExtKt.getKoinScope((android.content.ComponentCallbacks) activity)
						.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);

			default:
				LayoutInflater layoutInflater = activity.getLayoutInflater();

				View inflate = layoutInflater.inflate(R.layout.activity_main, null, false);
				// i2 starts as the overlay id and switches to main_fragment when that view is
				// missing, so the error names the first absent child; both missing reports
				// main_fragment.
				int i2 = R.id.overlay;
				FrameLayout frameLayout1 = (FrameLayout) inflate.findViewById(R.id.main_fragment);
				if (frameLayout1 != null) {
					FrameLayout frameLayout2 = (FrameLayout) inflate.findViewById(R.id.overlay);
					if (frameLayout2 != null) {
						// Both lookups serve only as presence checks; the binding receives just
						// the root cast to FrameLayout.
						return new ActivityMainBinding((FrameLayout) inflate);
					}
				} else {
					i2 = R.id.main_fragment;
				}
				String resourceName = inflate.getResources().getResourceName(i2);

				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	}
}
