/*
 * Loads the URL passed through navigation arguments into the layout's web view each time the
 * fragment resumes, with a client built from this fragment attached before loading.
 */
package com.syvitro.kfandroid.views

import androidx.navigation.fragment.navArgs
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.FragmentWebViewBinding
import com.syvitro.kfandroid.utils.viewBinding
import webview.WebViewFragmentArgs
import webview.WebViewFragmentClient

class WebViewFragment: AbstractBaseFragment(R.layout.fragment_web_view) {
    private val args: WebViewFragmentArgs by navArgs()
    private val binding: FragmentWebViewBinding by viewBinding(FragmentWebViewBinding::bind)

    override fun onResume() {
        super.onResume()
        binding.webView.apply {
            webViewClient = WebViewFragmentClient(this@WebViewFragment)
            // Runs on every resume, so returning to this fragment reloads the page from args.url.
            loadUrl(args.url)
        }
    }
}
