/*
 * Producer for a RemoteOnboardingActivity whose kind selects the result of invoke(). Kind 0
 * inflates activity_onboarding and returns its ActivityOnboardingBinding, or null when a required
 * view is absent. Any other kind resolves a RemoteOnboardingViewModel through ResolverUtils, using
 * the activity's view model store, default creation extras and resolver scope. Each call to invoke
 * repeats this work on the activity given at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.onboarding.remote.RemoteOnboardingActivity;
import com.syvitro.kfandroid.presentation.viewmodel.onboarding.remote.RemoteOnboardingViewModel;

import kotlin.jvm.internal.Reflection;

public final class RemoteOnboardingFactory implements Producer
{
    /**
     * Chooses the branch in invoke(): 0 builds the view binding, and every other value resolves
     * the view model.
     */
    public final int kind;
    public final RemoteOnboardingActivity activity;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // Throws NullPointerException if the activity returns no layout inflater, before
                // anything is inflated.
                layoutInflater.getClass();
                ActivityOnboardingBinding binding = null;
                // Inflated with no parent and not attached, so the root is returned inside the
                // binding without belonging to any view group.
                View view = layoutInflater.inflate(R.layout.activity_onboarding, null, false);
                // id is set to each view's ID just before that view is looked up, so when a lookup
                // fails, id names the first absent view in the message at the end. For example, if
                // b_continue and cb_dont_show_again are found but fl_onboarding_content is absent,
                // the message names fl_onboarding_content.
                int id = R.id.b_continue;
                AppCompatButton button = (AppCompatButton) MiscUtils.findChildViewById(R.id.b_continue, view);
                if (button != null) {
                    id = R.id.cb_dont_show_again;
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) MiscUtils.findChildViewById(R.id.cb_dont_show_again, view);
                    if (checkBox != null) {
                        id = R.id.fl_onboarding_content;
                        FrameLayout content = (FrameLayout) MiscUtils.findChildViewById(R.id.fl_onboarding_content, view);
                        if (content != null) {
                            id = R.id.guideline3;
                            // The guideline must exist, but it is not stored in the binding.
                            if ((Guideline) MiscUtils.findChildViewById(R.id.guideline3, view) != null) {
                                id = R.id.layout_header;
                                View header = MiscUtils.findChildViewById(R.id.layout_header, view);
                                if (header != null) {
                                    // tv_header_title is looked up inside the header view rather
                                    // than the root. It has its own failure path because id still
                                    // holds layout_header at this point.
                                    TextView headerTitle = (TextView) MiscUtils.findChildViewById(R.id.tv_header_title, header);
                                    if (headerTitle == null) {
                                        io.sentry.j.k("Missing required view with ID: "
                                                .concat(header.getResources().getResourceName(R.id.tv_header_title)));
                                        return binding;
                                    }
                                    // The header view is cast to LinearLayout and wrapped together
                                    // with its title view.
                                    HeaderBinding headerBinding = new HeaderBinding((LinearLayout) header, headerTitle, 3);
                                    id = R.id.layout_supplemental;
                                    FrameLayout supplemental = (FrameLayout) MiscUtils.findChildViewById(R.id.layout_supplemental, view);
                                    if (supplemental != null) {
                                        id = R.id.onboarding_section_1;
                                        TextView section1 = (TextView) MiscUtils.findChildViewById(R.id.onboarding_section_1, view);
                                        if (section1 != null) {
                                            id = R.id.onboarding_section_2;
                                            TextView section2 = (TextView) MiscUtils.findChildViewById(R.id.onboarding_section_2, view);
                                            if (section2 != null) {
                                                id = R.id.onboarding_section_3;
                                                TextView section3 = (TextView) MiscUtils.findChildViewById(R.id.onboarding_section_3, view);
                                                if (section3 != null) {
                                                    id = R.id.onboarding_section_4;
                                                    TextView section4 = (TextView) MiscUtils.findChildViewById(R.id.onboarding_section_4,
                                                            view);
                                                    if (section4 != null) {
                                                        id = R.id.tv_subtitle;
                                                        TextView subtitle = (TextView) MiscUtils.findChildViewById(R.id.tv_subtitle, view);
                                                        if (subtitle != null) {
                                                            id = R.id.tv_title;
                                                            TextView title = (TextView) MiscUtils.findChildViewById(R.id.tv_title, view);
                                                            if (title != null) {
                                                                // Reached only when every lookup has succeeded; the
                                                                // inflated root is cast to ConstraintLayout here.
                                                                return new ActivityOnboardingBinding((ConstraintLayout) view, button, checkBox,
                                                                        content, headerBinding, supplemental, section1, section2, section3,
                                                                        section4, subtitle, title);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every failed lookup on the root view falls through to here. The resource name of
                // the ID last stored in id goes into the message passed to io.sentry.j.k, and null
                // is returned as the binding.
                io.sentry.j.k("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                return binding;
            }
            default: {
                ModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                ResolverScope scope = ResolverUtils.scopeOf(activity);
                // The view model class is passed as a Kotlin class obtained through
                // Reflection.getOrCreateKotlinClass, with null for the two remaining arguments.
                return ResolverUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(RemoteOnboardingViewModel.class),
                        viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
        }
    }

    /**
     * kind is fixed per instance, so a caller that needs both the binding and the view model uses
     * two factories.
     */
    public RemoteOnboardingFactory(final RemoteOnboardingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
