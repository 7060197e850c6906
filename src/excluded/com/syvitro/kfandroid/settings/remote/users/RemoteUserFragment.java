/*
 * Shows a Compose screen inside a fragment. onCreateView creates a ComposeView, disposes its
 * composition with the view lifecycle, and sets the content from
 * RemoteUserContentKt.getRemoteUserContent().
 */
package com.syvitro.kfandroid.settings.remote.users;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

public final class RemoteUserFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Unlike the other settings fragments, this one makes no superclass onCreateView call
        // before building its view.
        Context contextRequireContext = requireContext();
        ComposeView composeView = new ComposeView(contextRequireContext);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Binding disposal to the view lifecycle owner releases the composition when this view is
        // destroyed, even if the fragment lives on.
        composeView.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner));
        composeView.setContent(RemoteUserContentKt.getRemoteUserContent());
        return composeView;
    }
}
