package com.syvitro.kfandroid.home

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.syvitro.kfandroid.core.analytics.PageView

/**
 * One pager tab: its colour, icon, title, optional subtitle, the page view posted when it is
 * shown, and the creator of its page fragment.
 */
class Tab(
    @ColorRes val color: Int,
    @DrawableRes val image: Int,
    @StringRes val name: Int,
    var subtitle: String?,
    val pageEvent: PageView,
    val creator: () -> Fragment
)
