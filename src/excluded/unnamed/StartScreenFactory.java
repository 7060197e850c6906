/*
 * Lazy value supplier for StartActivity, where index selects what invoke builds. Index 0 resolves
 * an EventEmitter from the activity's dependency scope, index 1 inflates the loading layout and
 * binds its views, and any other index obtains a StartViewModel through the activity's ViewModel
 * store and creation extras. This class caches nothing, so each call resolves or builds again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.presentation.viewmodel.start.StartViewModel;
import com.syvitro.kfandroid.start.StartActivity;

import kotlin.jvm.internal.Reflection;

public final class StartScreenFactory implements ValueProvider {

    public final int index;
    public final StartActivity activity;

    public StartScreenFactory(StartActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        StartActivity activity = this.activity;
        ActivityLoadingBinding binding = null;
        switch (this.index) {
            case 0:
                // Looks up EventEmitter by its Kotlin class, passing null for both remaining
                // arguments.
                return ResolverUtils.getScope(activity).get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
            case 1: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // With a null parent the inflated view is not attached to anything.
                View view = layoutInflater.inflate(R.layout.activity_loading, null, false);
                // Tracks the first required view that could not be found
                int missingId = R.id.loading_animation;
                // Each successful lookup advances missingId to the next view to check. If
                // loading_animation is absent, missingId stays at loading_animation; if only
                // retry_button is absent, it ends at retry_button. loading_animation and
                // loading_area are checked only for presence, while the binding keeps the root,
                // the progress bar and the retry button.
                if ((AppCompatImageView) ViewBindingHelper.findChildViewById(R.id.loading_animation, view) != null) {
                    missingId = R.id.loading_area;
                    if ((LinearLayout) ViewBindingHelper.findChildViewById(R.id.loading_area, view) != null) {
                        missingId = R.id.loading_progress;
                        ProgressBar progressBar = (ProgressBar) ViewBindingHelper.findChildViewById(R.id.loading_progress, view);
                        if (progressBar != null) {
                            missingId = R.id.retry_button;
                            AppCompatButton retryButton = (AppCompatButton) ViewBindingHelper.findChildViewById(R.id.retry_button, view);
                            if (retryButton != null) {
                                // The root is cast to FrameLayout, so the layout's root element
                                // must be one.
                                return new ActivityLoadingBinding((FrameLayout) view, progressBar, retryButton);
                            }
                        }
                    }
                }
                // When any required view is missing, its resource name goes to io.sentry.j.k, and
                // if that call returns, invoke returns null.
                io.sentry.j.k("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return binding;
            }
            default:
                // Uses the activity's own ViewModelStore, its default creation extras and its
                // dependency scope, and passes null for the remaining arguments.
                ModelStore viewModelStore = activity.getViewModelStore();
                ModelCreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                DependencyScope scope = ResolverUtils.getScope(activity);
                return ResolverUtils.getViewModel(Reflection.getOrCreateKotlinClass(StartViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
        }
    }
}
