/*
 * Suspends while a PlayerStateCollector for this manager handles each play state.
 */
package com.syvitro.kfandroid.player

internal suspend fun PlayerManagerImpl.collectPlayStates() {
  playStateFlow.collect(PlayerStateCollector(this))
}
