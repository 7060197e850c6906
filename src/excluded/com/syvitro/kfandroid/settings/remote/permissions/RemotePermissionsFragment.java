/*
 * Shows a Compose screen inside a fragment. onCreateView builds a ComposeView from the required
 * context, ties disposal of its composition to the view lifecycle, and sets the content from
 * RemotePermissionsThemedContentKt.getRemotePermissionsThemedContent().
 */
package com.syvitro.kfandroid.settings.remote.permissions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

public final class RemotePermissionsFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The superclass result is not used; the ComposeView created here is what the fragment
        // returns.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        Context contextRequireContext = requireContext();
        ComposeView composeView = new ComposeView(contextRequireContext);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Disposing on the view lifecycle owner frees the composition when the fragment's view is
        // destroyed, so a recreated view starts a fresh composition.
        composeView.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner));
        composeView.setContent(RemotePermissionsThemedContentKt.getRemotePermissionsThemedContent());
        return composeView;
    }
}
