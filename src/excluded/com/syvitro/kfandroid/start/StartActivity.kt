/*
 * Shows the start screen, calls startApp on the view model when the activity is created and on
 * each start-button tap, and switches between the start button and a progress indicator. The view
 * model, the state holder and the view binding are each obtained by invoking a StartScreenFactory
 * built with this activity and an index, then casting the result. Shared events and view-model
 * state are collected only while the activity is at least STARTED, and each is passed to its own
 * ActivityEventCollector. Errors delivered through an observer bring the start button back.
 */
package com.syvitro.kfandroid.start

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.syvitro.kfandroid.core.utils.LifecycleCoroutineObserver
import com.syvitro.kfandroid.presentation.viewmodel.start.StartViewModel

import kotlinx.coroutines.launch

import unnamed.ActivityEventCollector
import com.syvitro.kfandroid.databinding.ActivityStartBinding
import unnamed.DependencyComponent
import unnamed.ResourceStringFormatCreator
import unnamed.StartScreenFactory
import unnamed.StateHolder

class StartActivity: ResourceStringFormatCreator(), DependencyComponent {

    /**
     * NONE skips locking, so these lazies assume they are first read on the main thread, as in the
     * lifecycle callbacks below; stateHolder uses SYNCHRONIZED instead.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { StartScreenFactory(this, 2)() as StartViewModel }
    private val stateHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StartScreenFactory(this, 0)() as StateHolder }
    private val binding by lazy(LazyThreadSafetyMode.NONE) { StartScreenFactory(this, 1)() as ActivityStartBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.startApp()
        setContentView(binding.root)
        LifecycleCoroutineObserver(lifecycle)

        registerClickHandlers()

        // connect all events to handlers

        lifecycleScope.launch {
            lifecycleScope.launch {
                // flowWithLifecycle stops collecting when the activity drops below STARTED and
                // restarts on the next start, so events are not handled while the screen is
                // hidden.
                stateHolder.sharedEvents.flowWithLifecycle(lifecycle,Lifecycle.State.STARTED).collect(ActivityEventCollector(this@StartActivity, 0))
            }
        }

        lifecycleScope.launch {
            // Any error shows the start button again, so the user can retry with another tap.
            viewModel.errors.observe(this@StartActivity) { setLoading(true) }
        }

        lifecycleScope.launch {
            viewModel.state.flowWithLifecycle(lifecycle,Lifecycle.State.STARTED).collect(ActivityEventCollector(this@StartActivity, 1))
        }

    }

    override fun onResume() {
        super.onResume()
        // Every resume shows the progress indicator, which stays up until an error shows the
        // button again.
        setLoading(false)
    }

    private fun registerClickHandlers() {

        binding.startButton.setOnClickListener {
            viewModel.startApp()
        }
    }

    // true shows the start button, false shows the progress indicator
    private fun setLoading(on: Boolean){
        if(on){
            binding.startButton.visibility = View.VISIBLE
            binding.progress.visibility = View.INVISIBLE
        }else{
            binding.startButton.visibility = View.INVISIBLE
            binding.progress.visibility = View.VISIBLE
        }
    }

}
