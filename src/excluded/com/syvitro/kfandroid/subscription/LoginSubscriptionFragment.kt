/*
 * Subscription screen for the login flow that sends web links to the in-app web view destination
 * and adds a login menu to the host activity, leaving view creation itself to
 * AbstractSubscriptionFragment.
 */
package com.syvitro.kfandroid.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.syvitro.kfandroid.presentation.viewmodels.login.LoginViewModel
import extensions.navigateTo
import menu.LoginMenuProvider
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import webview.WebViewDirections

class LoginSubscriptionFragment : AbstractSubscriptionFragment() {
    private val viewModel by activityViewModel<LoginViewModel>()

    override fun openWebLink(
        title: String?,
        url: String,
    ) {
        // A null title is passed through unchanged to the web view destination.
        findNavController().navigateTo(WebViewDirections.actionWebView(title, url))
    }

    /**
     * The cast to MenuHost throws if the host activity does not implement it; tying the provider
     * to viewLifecycleOwner removes the menu when this view is destroyed, and it is shown only
     * while resumed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        (requireActivity() as MenuHost).addMenuProvider(LoginMenuProvider(this, 2), viewLifecycleOwner, Lifecycle.State.RESUMED)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
