/*
 * Shows the remote login start screen: a loading spinner first, then the sign-in options, with the
 * URL inside the sign-in text colored. Each button navigates through LoginActivity's
 * NavController, to manual login, sign-up or, on a first login only, the homepage. It shares the
 * activity-scoped LoginViewModel, initializes it once the view exists, refreshes the login on
 * every resume, and hands each state from the state flow to a LoginStateCollector bound to this
 * fragment.
 */
package com.syvitro.kfandroid.remotelogin

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.databinding.FragmentLoginBinding
import com.syvitro.kfandroid.presentation.viewmodel.login.LoginViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.LoginFragmentArgs
import unnamed.LoginStateCollector
import com.syvitro.kfandroid.utils.viewBinding
import unnamed.highlightColor

class LoginFragment : Fragment(R.layout.fragment_login) {
    private val args by navArgs<LoginFragmentArgs>()
    private val binding by viewBinding(FragmentLoginBinding::bind)
    private val viewModel by activityViewModel<LoginViewModel>()

    /**
     * With loading true, the login group is GONE and Discover is INVISIBLE, so Discover keeps its
     * layout space.
     */
    internal fun setLoadingState(loading: Boolean) {
        if (loading) {
            binding.groupLogin.visibility = View.GONE
            binding.loading.visibility = View.VISIBLE
            binding.bDiscover.visibility = View.INVISIBLE
        } else {
            binding.groupLogin.visibility = View.VISIBLE
            // firstLogin comes from the "first_login" extra that LoginActivity.createIntent sets
            // and passes as the graph's start arguments.
            if (args.firstLogin) {
                binding.bDiscover.visibility = View.VISIBLE
                binding.bDiscover.setOnClickListener {
                    (requireActivity() as LoginActivity).findNavController()
                        .navigate(LoginFragmentDirections.actionLoginFragmentToHomepageFragment())
                }
            } else {
                binding.bDiscover.visibility = View.INVISIBLE
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        CoroutineHelper(lifecycle, null)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including when the user comes back from another screen, so the
        // login status is checked again.
        viewModel.updateLogin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen starts in the loading state until a state from the view model changes it.
        setLoadingState(true)
        // Highlights the URL part of the sign-in text
        val urlString =
            requireContext().getString(R.string.tv_remote_login_url) // highlighted url
        val fullString = requireContext().getString(R.string.kfm_tv_sign_url, urlString)
        // urlString is a format argument of fullString, so it is found; for "Go to X now" with
        // urlString "X", startIndex is 6 and stopIndex is 7.
        val startIndex = fullString.indexOf(urlString)
        val spannableText = SpannableString(fullString).apply {
            val spec = ForegroundColorSpan(requireContext().highlightColor())
            val stopIndex = (startIndex + urlString.length)
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the URL uncolored.
            setSpan(spec, startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.loginUrlText.text = spannableText

        binding.bLoginManually.setOnClickListener {
            (requireActivity() as LoginActivity).findNavController()
                .navigate(LoginFragmentDirections.actionLoginFragmentToManualLoginFragment())
        }
        binding.bSignupManually.setOnClickListener {
            (requireActivity() as LoginActivity).findNavController()
                .navigate(LoginFragmentDirections.actionLoginFragmentToSignupFragment())
        }
        // init runs before collection starts, so the collector sees the state as init leaves it.
        viewModel.init()
        viewLifecycleOwner.lifecycleScope.launch {
            // This is tied to the view lifecycle, so collection stops when the view is destroyed.
            viewModel.state.stateFlow.collect(LoginStateCollector(this@LoginFragment))
        }
    }
}
