/*
 * Suspending entry point that only delegates to triggerPlayNext.
 */
package com.syvitro.kfandroid.player

internal suspend fun PlayerManagerImpl.playNextSuspend() {
  triggerPlayNext()
}
