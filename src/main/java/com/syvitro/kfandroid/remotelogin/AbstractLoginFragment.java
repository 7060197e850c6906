package com.syvitro.kfandroid.remotelogin;

import androidx.fragment.app.Fragment;

import com.syvitro.kfandroid.data.model.base.KFApiErrorException;
import com.syvitro.kfandroid.presentation.model.ContentState;
import com.syvitro.kfandroid.ui.KFDialog;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public abstract class AbstractLoginFragment extends Fragment {
    public AbstractLoginFragment(int contentLayoutId) {
        super(contentLayoutId);
        // The lazy value is built from this fragment and computed once, guarded by a lock, on
        // first access.
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null));
    }

    /**
     * Written from its callers (the manual login and sign-up screens, which observe their view
     * model's state with it): a refused sign-in or sign-up shows its reason, the server's message for
     * an api error. A session that opens closes the QR login screen (LoginActivity follows it).
     */
    public final void handleLoginState(ContentState state) {
        if (state instanceof ContentState.Error) {
            Throwable error = ((ContentState.Error) state).getException();
            KFDialog dialog = new KFDialog();
            dialog.setMessage(error instanceof KFApiErrorException
                    ? ((KFApiErrorException) error).apiError.getDisplayMessage() : error.getMessage());
            dialog.setNegativeText(getString(android.R.string.ok));
            dialog.showSafely(getChildFragmentManager(), "login_error");
        }
    }
}
