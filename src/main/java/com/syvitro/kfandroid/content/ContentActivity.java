/*
 * Hosts one content screen inside a Compose view. createIntent stores the screen under the
 * page_args extra. On first use, screenLazy reads the screen back and viewModelLazy builds a
 * ContentViewModel around it through an inline factory, so the extra must be present before the
 * view model is first requested. onCreate installs a ComposeView whose composition is disposed
 * when the activity lifecycle is destroyed, with content supplied by ContentScreenComposable.
 */
package com.syvitro.kfandroid.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.core.os.BundleCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvitro.kfandroid.commons_ui.content.IContentScreen;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.BaseFragmentHost;
import unnamed.ContentScreenComposable;
import unnamed.ContentViewModel;

public final class ContentActivity extends BaseFragmentHost {
    public static final int $stable;
    public final Lazy screenLazy = LazyKt.lazy(() -> {
        // The screen comes from the page_args extra; a missing or foreign value fails.
        Bundle extras = getIntent().getExtras();
        IContentScreen screen = extras != null ? BundleCompat.getParcelable(extras, "page_args", IContentScreen.class) : null;
        if (screen == null) {
            throw new IllegalStateException("Intent Argument page_args is missing");
        }
        return screen;
    });
    /**
     * The provider is scoped to this activity, so the factory runs only when no ContentViewModel
     * is stored yet. The screen lookup, which throws if page_args is missing, therefore happens on
     * that first creation.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this, new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return modelClass.cast(new ContentViewModel((IContentScreen) screenLazy.getValue()));
        }
    }).get(ContentViewModel.class));

    static {
        $stable = 0;
    }

    /**
     * The intent that opens [screen]; the activity reads it back from the page_args extra.
     */
    public static Intent createIntent(Context context, IContentScreen screen) {
        Intent intent = new Intent(context, ContentActivity.class);
        intent.putExtra("page_args", (android.os.Parcelable) screen);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposeView view = new ComposeView(this);
        view.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(getLifecycle()));
        ContentScreenComposable content = new ContentScreenComposable(this, view, 0);
        view.setContent(content.content);
        setContentView(view);
    }
}
