/*
 * Supplies one value for a history detail fragment, picked by kind and recomputed on each invoke()
 * call. Kind 0 resolves a QueueManager through bs3.t on the fragment, kind 1 reads the Date stored
 * under "date_arg" in the fragment arguments, and any other kind returns the fragment itself.
 */
package unnamed;

import android.os.Bundle;

import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.history.HistoryDetailFragment;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.Reflection;

public final class ArgumentProvider implements tt1 {

    public final int kind;
    public final HistoryDetailFragment fragment;

    public ArgumentProvider(HistoryDetailFragment historyDetailFragment, int i) {
        this.kind = i;
        this.fragment = historyDetailFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        androidx.fragment.app.m host = this.fragment;
        switch (i) {
            case 0:
                return bs3.t(host).b(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null);
            case 1:
                Bundle arguments = host.getArguments();
                // Missing arguments and a missing date both fall through to ue1.n with the
                // message, and then to null.
                if (arguments != null) {
                    Serializable date = bs3.z(arguments, "date_arg", Date.class);
                    if (date != null) {
                        return date;
                    }
                }
                ue1.n("Intent Argument date_arg is missing");
                return null;
            default:
                return host;
        }
    }
}
