/*
 * Opens web links from the nested subscription screen by navigating, through the nav controller
 * found for this fragment, with an OpenWebLinkAction that carries the title and URL.
 */
package com.syvitro.kfandroid.subscription;

import extensions.ViewExtensions;
import navigation.OpenWebLinkAction;
import support.FrameworkUtils;

public final class NestedSubscriptionFragment extends AbstractSubscriptionFragment {
    @Override
    public final void openWebLink(String title, String url) {
        ViewExtensions.navigate(FrameworkUtils.findNavController(this), new OpenWebLinkAction(title, url));
    }
}
