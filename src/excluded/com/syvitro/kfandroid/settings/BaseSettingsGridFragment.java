/*
 * Grid fragment that shows settings entries as SettingsItem tiles, each built from a label string,
 * an icon drawable and an id string. Once the view exists, onViewCreated builds the list and
 * passes it to setItems. The overrides set the layout: four columns, a span of 1, spacing of 8 dp
 * converted to pixels, and a SpacingItemDecoration built with 1.
 */
package com.syvitro.kfandroid.settings;

import android.os.Bundle;
import android.view.View;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.ui.KarafunGridFragment;

import java.util.ArrayList;

import collectionops.CollectionOperations;
import decorations.SpacingItemDecoration;
import dimensions.Dimensions;
import items.SettingsItem;
import kotlin.collections.EmptyList;
import mutablecollections.MutableCollections;
import runtime.KotlinRuntime;

/**
 * Fragment to display the settings entries as a grid
 */
public class BaseSettingsGridFragment extends KarafunGridFragment<SettingsItem> {
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinRuntime.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The account, playback and remote tiles come first, in this order, and are keyed by the
        // id strings passed here.
        ArrayList profileSettings = KotlinRuntime.arrayListOf(new SettingsItem[]{new SettingsItem(getString(R.string.kfm_account), R.drawable.ic_profile_32, "account"),
                                                new SettingsItem(getString(R.string.apps_playback), R.drawable.ic_round_play_32, "playback"),
                                                new SettingsItem(getString(R.string.remote_settings_title), R.drawable.ic_remote_32, "remote")});

        MutableCollections.addAll(profileSettings, CollectionOperations.plus(EmptyList.INSTANCE, new SettingsItem[0]));

        // Added after everything above, so "support" is the final tile.
        profileSettings.add(new SettingsItem(getString(R.string.kfm_about), R.drawable.ic_info_32, "support"));


        setItems(profileSettings);
    }

    @Override
    public final int getColumnCount() {
        return 4;
    }

    @Override
    public final int getSpanCount() {
        return 1;
    }

    @Override
    public final int getSpacing() {
        // Spacing is given in dp and converted here, so the gap keeps the same physical size
        // across screen densities.
        return Dimensions.dpToPx(8);
    }

    @Override
    public final SpacingItemDecoration createItemDecoration() {
        return new SpacingItemDecoration(1);
    }

    @Override
    public final boolean isGridEnabled() {
        return true;
    }
}
