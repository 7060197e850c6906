/*
 * Shows a Compose screen as the whole content of this activity. onCreate builds a ComposeView with
 * a composition strategy made from the host's lifecycleOwner, sets composable content made from a
 * lambda over this activity, and installs the view. The viewModel is built lazily on first access.
 */
package com.syvitro.kfandroid.ranking;

import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.s;

import unnamed.BaseFragmentHost;
import unnamed.ClosureLambda;
import unnamed.Lazy;
import unnamed.MultiLambda2;

public final class RankingsActivity extends BaseFragmentHost {
    public static final int $stable;
    public final Lazy viewModel = kotlin.a.a(new ClosureLambda(17, this));

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComposeView view = new ComposeView(this, null, 6, 0);
        view.setViewCompositionStrategy(new s(lifecycleOwner));
        MultiLambda2 content = new MultiLambda2(21, this);
        view.setContent(new androidx.compose.runtime.internal.a(content, 561723064, true));
        setContentView(view);
    }
}
