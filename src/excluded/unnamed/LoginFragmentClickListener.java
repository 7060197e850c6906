/*
 * One click listener serves three LoginFragment actions: 0 and 1 set the view model's
 * isInitialized flag to false or true and navigate to the manual login or manual create screen,
 * and any other action finishes the host activity.
 */
package unnamed;

import android.view.View;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.presentation.viewmodel.login.LoginViewModel;
import com.syvitro.kfandroid.remotelogin.LoginFragment;

public final class LoginFragmentClickListener implements View.OnClickListener {

    public final int action;
    public final LoginFragment fragment;

    public LoginFragmentClickListener(LoginFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LoginFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                PlayerFlag[] bindingProperties = LoginFragment.bindingProperties;
                ((LoginViewModel)fragment.viewModel.getValue()).isInitialized = false;
                FloatPropertyBase.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_loginFragment_to_manualLoginFragment));
                break;
            }
            case 1: {
                PlayerFlag[] bindingProperties = LoginFragment.bindingProperties;
                ((LoginViewModel)fragment.viewModel.getValue()).isInitialized = true;
                FloatPropertyBase.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_loginFragment_to_manualCreateFragment));
                break;
            }
            // Any action other than 0 or 1 closes the activity instead of navigating.
            default: {
                PlayerFlag[] bindingProperties = LoginFragment.bindingProperties;
                fragment.requireActivity().finish();
            }
        }
    }
}
