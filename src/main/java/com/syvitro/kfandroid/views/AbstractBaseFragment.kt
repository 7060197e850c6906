/*
 * Base for screens that share the activity-scoped MainViewModel and use overridable flags to say
 * whether the mini player, the settings item and the media route item show. The mini player flag
 * is written into the view model on each view creation. The menu flags are applied each time the
 * options menu is prepared.
 */
package com.syvitro.kfandroid.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import viewmodel.MainViewModel

abstract class AbstractBaseFragment : Fragment {

    constructor() : super()
    constructor(layoutId: Int) : super(layoutId)

    val sharedViewModel by activityViewModel<MainViewModel>()

    open val miniPlayerVisible: Boolean = true
    open val optionsMenuEnabled: Boolean = true
    open val mediaRouteVisible: Boolean = true
    open val toolbarVisible: Boolean = false
    open val settingsMenuVisible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment takes part in options menu callbacks only when optionsMenuEnabled is true;
        // otherwise onPrepareOptionsMenu below is not called.
        setHasOptionsMenu(optionsMenuEnabled)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs on every view creation, including a return from the back stack, so each screen
        // sets the visibility back to its own flag.
        sharedViewModel.visibility.value = miniPlayerVisible
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Final, so subclasses control the items only through the flags. findItem returns null when
     * the current menu has no such item, and the safe calls then skip it.
     */
    final override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val settingsItem = menu.findItem(R.id.settings_menu_item)
        settingsItem?.isVisible = settingsMenuVisible
        val mediaItem = menu.findItem(R.id.media_route_menu_item)
        mediaItem?.isVisible = mediaRouteVisible
    }
}
