package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.main.MainActivity;

import kotlin.jvm.internal.Reflection;

public final class MainActivityLazy implements Function0 {
	public final int mode;

	public final MainActivity $this_inject;

	public MainActivityLazy(MainActivity activity, int i) {
		this.mode = i;
		this.$this_inject = activity;
	}

	@Override
	public final Object invoke() {
		// Mode 0 resolves SessionManager from the activity's scope. Any other mode inflates
		// activity_main.
		int i = this.mode;
		Activity activity = this.$this_inject;
		ActivityMainBinding binding = null;
		switch (i) {
			case 0:
				return BundleUtils.getScope(activity)
						.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);

			default:
				LayoutInflater layoutInflater = activity.getLayoutInflater();

				// Inflated without a parent and not attached.
				View inflate = layoutInflater.inflate(R.layout.activity_main, null, false);
				// Starts as the overlay id, so when main_fragment is found but overlay is missing,
				// the overlay name is reported.
				int i2 = R.id.overlay;
				FrameLayout frameLayout1 = (FrameLayout) ViewFinder.findById(R.id.main_fragment, inflate);
				if (frameLayout1 != null) {
					FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findById(R.id.overlay, inflate);
					if (frameLayout2 != null) {
						return new ActivityMainBinding((FrameLayout) inflate);
					}
				} else {
					i2 = R.id.main_fragment;
				}
				String resourceName = inflate.getResources().getResourceName(i2);

				io.sentry.j.k("Missing required view with ID: ".concat(resourceName));
				// Returns null if the reporting call returns.
				return binding;
		}
	}
}
