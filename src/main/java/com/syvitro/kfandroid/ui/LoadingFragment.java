/*
 * Fragment that shows only the loading layout, with no state or logic of its own.
 */
package com.syvitro.kfandroid.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syvitro.kfandroid.R;

public final class LoadingFragment extends Fragment {

    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                   @Nullable Bundle savedInstanceState) {
        // Inflates through the fragment's own getLayoutInflater. attachToRoot is false because the
        // fragment manager adds the returned view to the container.
        return this.getLayoutInflater().inflate(R.layout.loading, viewGroup, false);
    }
}
