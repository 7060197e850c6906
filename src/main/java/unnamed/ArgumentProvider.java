package unnamed;

import android.os.Bundle;
import androidx.core.os.BundleCompat;

import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.history.HistoryDetailFragment;

import java.io.Serializable;
import java.util.Date;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Supplies values lazily for the history detail fragment; kind 0 looks up the queue manager, kind
 * 1 reads the date argument, and any other kind returns the fragment itself.
 */
public final class ArgumentProvider implements Function0 {

    public final int kind;
    public final HistoryDetailFragment fragment;

    public ArgumentProvider(HistoryDetailFragment historyDetailFragment, int i) {
        this.kind = i;
        this.fragment = historyDetailFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        androidx.fragment.app.Fragment host = this.fragment;
        switch (i) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(host).get(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null);
            case 1:
                Bundle arguments = host.getArguments();
                if (arguments != null) {
                    Serializable date = BundleCompat.getSerializable(arguments, "date_arg", Date.class);
                    if (date != null) {
                        return date;
                    }
                }
                // This is reached both when the bundle is absent and when it has no Date under
                // date_arg; null is returned if ue1.n returns.
                Intrinsics.throwIllegalState("Intent Argument date_arg is missing");
                return null;
            default:
                return host;
        }
    }
}
