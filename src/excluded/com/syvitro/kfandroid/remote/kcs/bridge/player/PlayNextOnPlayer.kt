/*
 * Asks the player manager behind the bridge's scope to play the next item.
 */
package com.syvitro.kfandroid.remote.kcs.bridge.player

import com.syvitro.kfandroid.player.PlayerManagerImpl

internal suspend fun playNextOnPlayer(bridge: PlayerBridge) {
    (bridge.scope as PlayerManagerImpl).playNext()
}
