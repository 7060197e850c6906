/*
 * Shows setlist details in their own activity. It inflates its view binding, sets fade enter and
 * exit transitions and slides the fragment container in. On first creation it places a
 * SetlistInfoFragment that carries the intent's infoRequest. A SetlistInfoDismissEvent from
 * EventBus closes it.
 */
package com.syvitro.kfandroid.setlist

import android.os.Bundle
import android.os.Parcelable
import android.transition.Fade
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.syvitro.kfandroid.KFFragmentActivity
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.presentation.utils.SetlistInfoRequest
import com.syvitro.kfandroid.databinding.ActivitySetlistInfoBinding
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import events.SetlistInfoDismissEvent

class SetlistInfoActivity : KFFragmentActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking; the binding is first read in onCreate on the main
     * thread.
     */
    private val binding: ActivitySetlistInfoBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySetlistInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.enterTransition = Fade()
        window.exitTransition = Fade()
        // Animation for fragment container view
        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.slide_right)
        binding.fragmentContainerView.startAnimation(animation)


        // Get argument: the setlist info request
        val request = intent.extras?.getParcelable<Parcelable>("infoRequest") as? SetlistInfoRequest
        // Without a valid request no fragment is added and the activity stays empty; after
        // recreation the restored fragment is kept.
        if (savedInstanceState == null) request?.let {
            // Add fragment to the container view
            supportFragmentManager.beginTransaction()
                    .replace(R.id.setlist_info_content, SetlistInfoFragment().apply { arguments = Bundle().apply { putParcelable("infoRequest", it) } })
                    .commit()
        }
    }

    /**
     * EventBus calls this on the main thread for each posted SetlistInfoDismissEvent while the
     * activity is registered, and finishing the activity lets the fade exit transition run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissInfo(request: SetlistInfoDismissEvent) {
        finish()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
