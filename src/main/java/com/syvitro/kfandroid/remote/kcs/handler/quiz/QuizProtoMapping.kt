package com.syvitro.kfandroid.remote.kcs.handler.quiz

import com.google.protobuf.Timestamp
import com.syvitro.kcs.models.`ColorOuterClass$Color`
import com.syvitro.kcs.quiz.models.`UserStatsOuterClass$UserStats`
import com.syvitro.kfengine.KFEKcsQuizUserStats
import java.time.Instant

/**
 * Splits an ARGB colour into the KCS colour's bytes, as the queue mapping does: 0x80FF4020 gives
 * alpha 128, red 255, green 64, blue 32.
 */
internal fun Int.toKCSColor(): `ColorOuterClass$Color` =
    `ColorOuterClass$Color`.newBuilder()
        .setAlpha((this shr 24) and 255)
        .setRed((this shr 16) and 255)
        .setGreen((this shr 8) and 255)
        .setBlue(this and 255)
        .build() as `ColorOuterClass$Color`

/** The instant as a protobuf timestamp (whole seconds since the epoch plus the nanoseconds). */
internal fun Instant.toTimestamp(): Timestamp =
    Timestamp.newBuilder().setSeconds(epochSecond).setNanos(nano).build()

/**
 * One player of a ranking or end scene as KCS user stats: the player's KCS user id, score and rank.
 * The user stats builder's setters are those of the sing user stats, so the quiz message is filled
 * through its own static setters on the builder's fresh instance before it is handed out.
 */
internal fun KFEKcsQuizUserStats.toQuizPlayer(): `UserStatsOuterClass$UserStats` {
    val stats = `UserStatsOuterClass$UserStats`.newBuilder().buildPartial() as `UserStatsOuterClass$UserStats`
    `UserStatsOuterClass$UserStats`.applyUserId(stats, kcsUserId)
    `UserStatsOuterClass$UserStats`.applyScore(score, stats)
    `UserStatsOuterClass$UserStats`.applyRank(rank, stats)
    return stats
}
