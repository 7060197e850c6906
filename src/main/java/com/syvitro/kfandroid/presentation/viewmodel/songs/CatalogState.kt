package com.syvitro.kfandroid.presentation.viewmodel.songs

import com.syvitro.kfandroid.core.playlists.PlaylistManager.PlayListCategoryEnum
import com.syvitro.kfandroid.presentation.model.UIQuiz
import com.syvitro.kfandroid.presentation.model.UISong
import unnamed.HomeBanner

/**
 * The rows of the home catalog: playlist categories, home banners on top, quizzes, battles and new
 * releases. A null row is left off the screen.
 */
class CatalogState(
    val categories: Map<PlayListCategoryEnum, List<Any>>,
    val topItems: List<HomeBanner>?,
    val quizzes: List<UIQuiz>?,
    val battles: List<UISong>?,
    val newReleases: List<UISong>?,
)
