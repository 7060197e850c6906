/*
 * Registers the player singletons in Koin, and each bind makes that same single instance
 * resolvable through the listed interface, so PlayerController and PlayerService callers share one
 * PlayerManager.
 */
package com.syvitro.kfandroid.player

import ch.PlaybackEngine
import com.syvitro.kfandroid.player.karaoke.KaraokePlayer
import com.syvitro.kfandroid.player.quiz.QuizPlayer
import dh.KaraokeControls
import eh.PlayerSettings
import oe.PlayerController
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import xd.PlayerService

val playerModule = module {
    singleOf(::PlayerManager) {
        bind<PlayerController>()
        bind<PlayerService>()
    }
    singleOf(::KaraokePlayer) {
        bind<KaraokeControls>()
    }
    singleOf(::QuizPlayer) {
        bind<PlayerSettings>()
    }

    // Without a bind, this is resolvable only as PlaybackEngine itself.
    singleOf(::PlaybackEngine)
}
