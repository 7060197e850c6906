/*
 * Root variant of the subscription screen. It sends web links through the generated root
 * directions and allows plan changes according to the anonymous flag.
 */
package com.syvitro.kfandroid.subscription;

import extensions.ViewExtensions;
import navigation.RootSubscriptionDirections;
import support.FrameworkUtils;

public final class RootSubscriptionFragment extends AbstractSubscriptionFragment {
    public final boolean anonymous;

    public RootSubscriptionFragment() {
        // The no-argument constructor always sets anonymous to true, so isPlanChangeAllowed
        // returns true for every instance.
        anonymous = true;
    }

    @Override
    public final boolean isPlanChangeAllowed() {
        return this.anonymous;
    }

    @Override
    public final void openWebLink(String title, String url) {
        ViewExtensions.navigate(FrameworkUtils.findNavController(this), RootSubscriptionDirections.Companion.actionOpenWebLink(title, url));
    }
}
