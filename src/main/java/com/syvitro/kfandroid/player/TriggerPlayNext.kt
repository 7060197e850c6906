/*
 * Forwards to the manager's playNext and adds no logic of its own.
 */
package com.syvitro.kfandroid.player

internal suspend fun PlayerManagerImpl.triggerPlayNext() {
  playNext()
}
