package com.syvitro.kfandroid.content;

import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.s;

import kotlin.LazyKt;

import unnamed.BaseFragmentHost;
import unnamed.ClosureLambda;
import unnamed.ContentScreenComposable;
import unnamed.Lazy;
import unnamed.NavigationFactory;

public final class ContentActivity extends BaseFragmentHost {
    public static final int $stable;
    /**
     * Both are created lazily on first access, so reading them before the activity is attached
     * will fail inside the factory.
     */
    public final Lazy viewModel = LazyKt.lazy(new ClosureLambda(5, this));
    public final Lazy navigation = LazyKt.lazy(new NavigationFactory(this, 0));

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The compose view is built in code and becomes the whole content view, with no layout
        // resource involved.
        ComposeView view = new ComposeView(this, null, 6, 0);
        // Ties disposal of the composition to the activity lifecycle rather than to window
        // detachment.
        view.setViewCompositionStrategy(new s(lifecycle));
        ContentScreenComposable content = new ContentScreenComposable(this, view, 0);
        view.setContent(new androidx.compose.runtime.internal.a(content, -1152454311, true));
        setContentView(view);
    }
}
