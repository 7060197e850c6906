package com.syvitro.kfandroid.remotelogin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syvitro.kfandroid.R

/**
 * Written from its caller (LoginFragment; the class Navigation's Safe Args makes from login_graph):
 * the actions of the login graph's start screen. The sign-up action is the graph's action to the
 * manual account creation screen; the graph holds no homepage destination, so that action only has
 * its id.
 */
class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToManualLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_manualLoginFragment)

        fun actionLoginFragmentToSignupFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_manualCreateFragment)

        fun actionLoginFragmentToHomepageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_homepageFragment)
    }
}
