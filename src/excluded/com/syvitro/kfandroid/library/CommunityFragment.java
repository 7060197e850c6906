/*
 * List fragment for community entries, with a spacing decoration and a leading header adapter
 * holding a single refresh action. Its view model comes from a delegate built with
 * LazyThreadSafetyMode.NONE, so it should be read from one thread only. Animation and the enabled
 * flag are both reported as false.
 */
package com.syvitro.kfandroid.library;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.list.ListItemFragment;
import com.syvitro.kfandroid.presentation.viewmodel.songs.CommunityViewModel;

import java.util.Objects;

import kotlin.LazyThreadSafetyMode;
import kotlin.a;

import unnamed.CollectionUtils;
import unnamed.FragmentLambda;
import unnamed.HeaderActionItem;
import unnamed.HeaderAdapter;
import unnamed.LazyValue;
import unnamed.OwnerProducer;
import unnamed.SpacingDecoration;
import unnamed.ViewModelInitializer;
import unnamed.ViewUtils;

public final class CommunityFragment extends ListItemFragment {
    public static final int DEFAULT_INDEX;
    public final LazyValue communityViewModel$delegate;
    public final SpacingDecoration itemDecoration;

    static {
        DEFAULT_INDEX = 0;
    }

    public CommunityFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(3, this);
        this.communityViewModel$delegate = a.b(LazyThreadSafetyMode.NONE, new ViewModelInitializer(3, this, ownerProducer));
        // Spacing values are converted from 8 and 16 dp to pixels once, when the fragment is
        // constructed.
        this.itemDecoration = new SpacingDecoration(ViewUtils.dpToPx(8), ViewUtils.dpToPx(16));
    }

    @Override
    public final SpacingDecoration getItemDecoration() {
        return this.itemDecoration;
    }

    @Override
    public final HeaderAdapter getLeadingAdapter() {
        // A new adapter and header item are created on each call; requireNonNull fails fast if the
        // refresh label string is null.
        return new HeaderAdapter(CollectionUtils.listOf(new HeaderActionItem(Objects.requireNonNull(getString(R.string.kfm_refresh_user_communities)), new FragmentLambda(12, this))));
    }

    @Override
    public final CommunityViewModel getViewModel() {
        return (CommunityViewModel) this.communityViewModel$delegate.getValue();
    }

    @Override
    public final boolean isAnimationEnabled() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
