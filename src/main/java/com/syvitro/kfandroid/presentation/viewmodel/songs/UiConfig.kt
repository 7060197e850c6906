package com.syvitro.kfandroid.presentation.viewmodel.songs

/**
 * What a list screen shows of its view model; a new [refresh] value makes the screen load again.
 */
data class UiConfig(val refresh: Int)
