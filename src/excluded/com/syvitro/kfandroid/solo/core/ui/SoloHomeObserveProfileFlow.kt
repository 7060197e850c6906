/*
 * Maps every current-profile emission to a ProfileFlow wrapped by CoroutineLauncher. For each one
 * it sets a fresh SoloHomeState holding that profile, an empty recommended list and the loading
 * flag on.
 */
package com.syvitro.kfandroid.solo.core.ui

import kotlinx.coroutines.flow.map
import unnamed.CoroutineLauncher
import unnamed.SoloHomeState

private suspend fun SoloHomeViewModel.observeProfileFlow() {
        CoroutineLauncher.wrapFlow(repository.currentProfile.map { profileDTO ->
            ProfileFlow(
                participation = profileDTO.partition,
                pointDto = Point(profileDTO.birthYear),
                profileValue = profileDTO,
            )
        }).collect { profileFlow ->
            updateState(
                SoloHomeState(
                    profile = profileFlow.profileValue,
                    recommendedSongs = emptyList(),
                    isLoadingRecommended = true,
                ),
            )
        }
    }
