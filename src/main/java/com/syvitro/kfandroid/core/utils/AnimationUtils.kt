/*
 * Helpers that switch which one of a group of views is shown. createViewList sets the starting
 * state, and crossfade fades out every other non-null view in the list while fading in the chosen
 * one, using hideView and showView for the fades.
 */
package com.syvitro.kfandroid.core.utils

import android.view.View
import timber.log.Timber

fun View.getIdStr(): String = if (id == -1) "no-id" else resources.getResourceName(id)

fun createViewList(vararg elements: View): List<View> {
    elements.forEachIndexed { idx, view -> view.visibility = if (idx == 0) View.VISIBLE else View.INVISIBLE }
    return elements.toList()
}

fun crossfade(newView: View?, viewList: List<View?>?) {
    Timber.d("crossfade : ${newView?.getIdStr()}  - in ${viewList?.map { it?.getIdStr() }?.joinToString(";")}")
    // The duration is the platform short animation time, or 500 ms when newView is null.
    val animationDuration = newView?.resources?.getInteger(android.R.integer.config_shortAnimTime)?.toLong() ?: 500L
    viewList?.filterNotNull()?.filter { it != newView }?.forEach { it.hideView(animationDuration) }
    newView?.showView(animationDuration)
}

fun View.hideView(duration: Long = 500L) {
    if (this.visibility == View.INVISIBLE) {
        this.animate().cancel()
        return
    }
    this.animate().alpha(0f).setDuration(duration).withEndAction {
        Timber.d("view gone: ${this.getIdStr()}")
        this.visibility = View.INVISIBLE
        // Restoring alpha leaves the hidden view ready for showView, which sets alpha to 0 itself
        // before fading in.
        this.alpha = 1f
    }
}

fun View.showView(duration: Long = 500L) {
    if (this.alpha == 1f && this.visibility == View.VISIBLE) {
        this.animate().cancel()
        return
    }
    this.alpha = 0f
    this.visibility = View.VISIBLE
    this.animate().alpha(1f).setDuration(duration).withEndAction { Timber.d("view visible: ${this.getIdStr()}") }
}
