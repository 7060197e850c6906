/*
 * Lazily supplies, for a LoginFragment, either its host activity (index 0) or its argument bundle
 * (any other index). The fragment is read only when invoke runs, so it must be attached or have
 * arguments by then.
 */
package unnamed;

import android.os.Bundle;

import com.syvitro.kfandroid.remotelogin.LoginFragment;

public final class LoginFragmentProvider implements NoArgFunction {
    public final int index;
    public final LoginFragment fragment;

    @Override
    public final Object invoke() {
        androidx.fragment.app.Fragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                androidx.fragment.app.FragmentActivity requireActivity = fragment.requireActivity();
                return requireActivity;
            default:
                Bundle arguments = fragment.getArguments();
                // A missing bundle is reported with a message naming the fragment and saying it
                // has null arguments.
                if (arguments == null) {
                    MessageThrower.throwWithMessage(fragment, " has null arguments", "Fragment ");
                }
                return arguments;
        }
    }

    public LoginFragmentProvider(LoginFragment loginFragment, int i) {
        this.index = i;
        this.fragment = loginFragment;
    }
}
