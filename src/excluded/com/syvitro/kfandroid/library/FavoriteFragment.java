/*
 * Fragment whose view is a ComposeView showing favorites content. The view's composition strategy
 * is tied to the view lifecycle, not the fragment's own lifecycle. The view model, a dependency
 * and a callbacks object are each held in lazy delegates; the view model uses
 * LazyThreadSafetyMode.NONE and the dependency uses SYNCHRONIZED, so only the dependency is
 * guarded for access from several threads.
 */
package com.syvitro.kfandroid.library;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.s;
import androidx.fragment.app.m;

import com.syvitro.kfandroid.presentation.favorites.vm.FavoritesViewModel;

import kotlin.LazyThreadSafetyMode;
import kotlin.a;

import unnamed.FavoriteContent;
import unnamed.FavoriteLambda;
import unnamed.FragmentLambda;
import unnamed.LazyValue;
import unnamed.LifecycleProvider;
import unnamed.LifecycleRef;
import unnamed.ViewModelInitializer;

public final class FavoriteFragment extends m {
    public final LazyValue lazyCallbacks$delegate;
    public final LazyValue lazyDependency$delegate;
    public final LazyValue viewModel$delegate;

    public FavoriteFragment() {
        FavoriteLambda ownerProducer = new FavoriteLambda(this, 1);
        this.viewModel$delegate = a.b(LazyThreadSafetyMode.NONE, new ViewModelInitializer(8, this, ownerProducer));
        this.lazyDependency$delegate = a.b(LazyThreadSafetyMode.SYNCHRONIZED, new FavoriteLambda(this, 0));
        this.lazyCallbacks$delegate = a.a(new FragmentLambda(28, this));
    }

    /**
     * Resolves the view model through its delegate on first access and returns the same instance
     * after that.
     */
    public final FavoritesViewModel getViewModel() {
        return (FavoritesViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Context requireContext = requireContext();
        // Built in code from requireContext(), so no layout is inflated and the inflater is not
        // used.
        ComposeView composeView = new ComposeView(requireContext, null, 6, 0);
        LifecycleProvider viewLifecycleOwner = getViewLifecycleOwner();
        LifecycleRef lifecycle = viewLifecycleOwner.getLifecycle();
        // Ties the composition to the view's lifecycle, which is obtained from
        // getViewLifecycleOwner.
        composeView.setViewCompositionStrategy(new s(lifecycle));
        FavoriteContent content = new FavoriteContent(this, 0);
        composeView.setContent(new androidx.compose.runtime.internal.a(content, -1698153642, true));
        return composeView;
    }
}
