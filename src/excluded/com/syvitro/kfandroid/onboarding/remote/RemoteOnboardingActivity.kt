/*
 * Shows a three-section onboarding screen for the remote feature. Giving focus to a section text
 * calls viewModel.setState with 0, 1 or 2. A collector on the view model's state then marks the
 * matching section as selected and swaps the content container to the QR-code layout, the lyrics
 * layout or a tinted settings icon. All three content views are built once in onCreate and reused
 * on every switch. The continue button finishes the activity.
 */
package com.syvitro.kfandroid.onboarding.remote

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.presentation.viewmodel.onboarding.remote.RemoteOnboardingViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseFragmentHost
import unnamed.LayoutLyricsOnboardingBinding
import unnamed.LayoutOnboardingRemoteCounterBinding
import unnamed.LayoutQrCodeOnboardingBinding
import unnamed.RemoteOnboardingBinding
import unnamed.ViewUtils

/**
 * Activity that displays onboarding information for using the remote feature.
 */
public class RemoteOnboardingActivity : BaseFragmentHost() {
    private val binding: RemoteOnboardingBinding by lazy(LazyThreadSafetyMode.NONE) {
        RemoteOnboardingBinding.inflate(layoutInflater)
    }
    private val viewModel: RemoteOnboardingViewModel by viewModel()
    private lateinit var qrCodeBinding: LayoutQrCodeOnboardingBinding

    private lateinit var lyricsBinding: LayoutLyricsOnboardingBinding
    private lateinit var counterBinding: LayoutOnboardingRemoteCounterBinding
    /**
     * Nullable so onDestroy can drop it; once it is null, the icon branch of the collector shows
     * nothing and leaves the previous content in place.
     */
    private var iconView: AppCompatImageView? = null

    private fun inflateCustomView(): LayoutQrCodeOnboardingBinding {
        return LayoutQrCodeOnboardingBinding.inflate(layoutInflater, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.titleView.text = getString(R.string.kfm_remote)
        qrCodeBinding = inflateCustomView()
        lyricsBinding = LayoutLyricsOnboardingBinding.inflate(layoutInflater, null, false)
        counterBinding = LayoutOnboardingRemoteCounterBinding.inflate(layoutInflater, null, false)
        binding.hiddenView.isVisible = false
        binding.titleText.setText(R.string.kps_onboarding_remote_title)
        binding.subtitleText.setText(R.string.kps_onboarding_remote_subtitle)
        binding.sectionOneText.setText(R.string.kps_onboarding_remote_section_1)
        binding.sectionTwoText.setText(R.string.kps_onboarding_remote_section_2)
        binding.sectionThreeText.setText(R.string.kps_onboarding_remote_section_3)
        binding.bottomBar.isVisible = true
        // Pressing down from the third section moves focus to the continue button, so focus is not
        // lost past the last section.
        binding.sectionThreeText.nextFocusDownId = R.id.b_continue
        iconView = AppCompatImageView(this).apply {
            setImageResource(R.drawable.ic_setting_24)
            setColorFilter(context.getColor(R.color.neutral01), PorterDuff.Mode.SRC_IN)
            // Makes a 142 dp square centered in its parent; ViewUtils.dpToPx converts the size for
            // the screen density.
            layoutParams = FrameLayout.LayoutParams(ViewUtils.dpToPx(142), ViewUtils.dpToPx(142)).apply {
                gravity = Gravity.CENTER
            }
        }
        // Shows the QR-code layout before the collector has received any state.
        setContent(qrCodeBinding.root)
        binding.counterContainer.addView(counterBinding.root)
        binding.continueButton.setOnClickListener {
            finish()
        }
        // Started inside lifecycleScope, so collection keeps running until the activity is
        // destroyed, including while it is stopped.
        observeViewModel()
        binding.sectionOneText.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewModel.setState(0)
            }
        }
        binding.sectionTwoText.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewModel.setState(1)
            }
        }
        binding.sectionThreeText.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewModel.setState(2)
            }
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.stateHolder.state.collect {
                binding.sectionOneText.isSelected = it == 0
                binding.sectionTwoText.isSelected = it == 1
                binding.sectionThreeText.isSelected = it == 2
                // Any value other than 0 or 1 shows the icon. For example, state 2 shows the icon
                // with section three selected, while state 5 shows the icon with no section
                // selected.
                when (it) {
                    0 -> {
                        setContent(qrCodeBinding.root)
                    }

                    1 -> {
                        setContent(lyricsBinding.root)
                    }

                    else -> {
                        iconView?.let { icon -> setContent(icon) }
                    }
                }
            }
        }
    }

    // Replaces the content area with the given view.
    private fun setContent(view: View) {
        with(binding.contentContainer) {
            // Removing the old view first frees its parent, so a view can be added again later.
            // For example, going 0 → 1 → 0 re-adds the same QR root without it still being
            // attached.
            removeAllViews()
            addView(view)
        }
    }

    override fun onDestroy() {
        // Drops the activity-context image view so it is not held after destruction.
        iconView = null
        super.onDestroy()
    }

}
