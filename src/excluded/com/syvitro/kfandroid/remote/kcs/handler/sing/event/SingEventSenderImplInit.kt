package com.syvitro.kfandroid.remote.kcs.handler.sing.event

import com.syvitro.kfandroid.player.song.battle.PlayerBattleManagerImpl

/**
 * Suspends for as long as the battle state flow is collected and throws ClassCastException if
 * eventSource is not a PlayerBattleManagerImpl.
 */
internal suspend fun SingEventSenderImpl.collectEventSource() {

    (eventSource as PlayerBattleManagerImpl).state.collect { state ->
        onSingState(state)
    }
}
