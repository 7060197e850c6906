/*
 * Hosts the main screen and adds a long-press gesture on the D-pad centre key. Key events are
 * inspected only while the session manager holds an active session. In that case a key-down with
 * repeat count 0 posts the handler's runnable with a 3000 ms delay, and a key-up removes it. Every
 * event still goes to the default dispatch, and the main fragment is added only on a fresh start.
 */
package com.syvitro.kfandroid.main;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.databinding.ActivityMainBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.BaseFragmentHost;
import unnamed.LongPressHandler;
import unnamed.MainActivityLazy;

public final class MainActivity extends BaseFragmentHost {
    public final Lazy binding;
    public final Lazy sessionManager;
    public final Lazy longPressHandler;

    public MainActivity() {
        super();
        // MainActivityLazy with argument 1 supplies the binding and with argument 0 the session
        // manager. The binding uses NONE because it is first read in onCreate on the main thread.
        this.binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainActivityLazy(this, 1));
        this.sessionManager = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new MainActivityLazy(this, 0)
        );
        // The handler object is created on the first key event during an active session. Its
        // handler and runnable are then reused for every press.
        this.longPressHandler = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                () -> new LongPressHandler(this)
        );
    }

    // Holding DPAD_CENTER for three seconds runs the long-press action.
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        KFSession session = ((SessionManager) this.sessionManager.getValue()).getSession();
        if (session != null && session.isActive()) {
            LongPressHandler longPress = (LongPressHandler) this.longPressHandler.getValue();
            Runnable runnable = longPress.runnable;
            Handler handler = longPress.handler;
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                switch (event.getAction()) {
                    case KeyEvent.ACTION_DOWN:
                        // Auto-repeat key-downs, with a repeat count above 0, break out without
                        // posting again. Holding the key therefore posts only one runnable, timed
                        // from the first press.
                        if (event.getRepeatCount() == 0) {
                            handler.postDelayed(runnable, 3000L);
                            return super.dispatchKeyEvent(event);
                        }
                        break;
                    case KeyEvent.ACTION_UP:
                        // Key up removes the pending runnable, so a short press never
                        // triggers.
                        handler.removeCallbacks(runnable);
                }
            }
        }

        // Events are never consumed here: every path returns the result of the superclass
        // dispatch.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(((ActivityMainBinding) this.binding.getValue()).getRoot());
        // On recreation the restored MainFragment is kept and no second one is added.
        if (savedInstanceState == null) {
            androidx.fragment.app.FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_fragment, new MainFragment(), null);

            transaction.commit();

        }

    }
}
