package com.syvitro.kfengine

import android.graphics.Color
import androidx.annotation.Keep
import timber.log.Timber

internal fun String.toARGB(): Int {
  return Color.parseColor(this)
}

internal fun String.toSafeLineSequence(): Sequence<String> {
  return lineSequence()
    .map { it.trim() }
    .filter { it.isNotEmpty() }
}

internal fun highlightIntervalArrayFromString(s: String): Array<KFEHighlightInterval> {
  return runCatching {
    s.toSafeLineSequence()
      .mapNotNull { line ->
        runCatching {
          val fields = line.split(*charArrayOf())
          KFEHighlightInterval(
            startTime = fields[0].toFloat(),
            endTime = fields[1].toFloat(),
            highlightColor = if (fields[2].toBoolean()) {
              fields[3].toARGB()
            } else {
              null
            },
          )
        }.getOrElse {
          null
        }
      }
      .toList()
      .toTypedArray()
  }.getOrElse {
    Timber.e(it)
    emptyArray()
  }
}

internal fun highlightTrackArrayFromString(s: String): Array<KFEHighlightTrack> {
  return runCatching {
    s.toSafeLineSequence()
      .map { line ->
        val fields = line.split(*charArrayOf())
        KFEHighlightTrack(
          type = KFEHighlightTrack.Type.entries[fields[0].toInt()],
          name = fields[1],
          programName = if (fields[2].toBoolean()) fields[3] else null,
          programColor = if (fields[4].toBoolean()) {
            fields[5].toARGB()
          } else {
            null
          },
        )
      }
      .toList()
      .toTypedArray()
  }.getOrElse {
    Timber.e(it)
    emptyArray()
  }
}

internal fun userStatsArrayFromString(s: String): Array<KFEUserStats> {
  return runCatching {
    s.toSafeLineSequence()
      .mapNotNull { line ->
        runCatching {
          val fields = line.split("\t")
          val type = KFEUserIdentifier.Type.entries[fields[0].toInt()]
          var localIdentifier: Int? = null
          var remoteIdentifier: String? = null
          if (type == KFEUserIdentifier.Type.Local) {
            localIdentifier = fields[1].toInt()
          } else if (type == KFEUserIdentifier.Type.Remote) {
            remoteIdentifier = fields[1]
          }
          KFEUserStats(
            userIdentifier = KFEUserIdentifier(type, localIdentifier, remoteIdentifier),
            nickname = fields[2],
            score = fields[3].toInt(),
            rank = fields[4].toInt(),
          )
        }.getOrElse {
          null
        }
      }
      .toList()
      .toTypedArray()
  }.getOrElse {
    Timber.e(it)
    emptyArray()
  }
}

internal fun unsignedIntArrayFromString(s: String): IntArray {
  return runCatching {
    s.toSafeLineSequence()
      .map { it.toInt() }
      .toList()
      .toIntArray()
  }.getOrElse {
    Timber.e(it)
    intArrayOf()
  }
}

internal fun stringsMapFromString(s: String): Map<String, String> {
  return runCatching {
    s.toSafeLineSequence()
      .map { it.split("\t") }
      .filter { it.size >= 2 }.associate {
        it[0] to it[1]
      }
  }.getOrElse {
    Timber.e(it)
    mapOf()
  }
}

internal fun optionalStringFromString(s: String): String? {
  return runCatching {
    val fields = s.split("\t")
    if (fields[0].toBoolean()) {
      fields[1]
    } else {
      null
    }
  }.onFailure { Timber.e(it) }.getOrNull()
}

internal fun optionalUnsigned16FromString(s: String): Short? {
  return runCatching {
    val fields = s.split("\t")
    if (fields[0].toBoolean()) {
      fields[1].toShort()
    } else {
      null
    }
  }.onFailure { Timber.e(it) }.getOrNull()
}

@Keep
internal fun optionalSongNotifyPlayFromString(s: String): KFESongNotifyPlay? {
  return runCatching {
    val fields = s.split("\t")
    if (fields[0].toBoolean()) {
      KFESongNotifyPlay(
        identifier = fields[1].toInt(),
        finishTimeSeconds = fields[2].toShort(),
      )
    } else {
      null
    }
  }.onFailure { Timber.e(it) }.getOrNull()
}

@Keep
internal fun quizQuestionFromString(s: String): KFEQuizQuestion {
  return runCatching {
    val lines = s.toSafeLineSequence().toList()
    val responses = lines.drop(1).map {
      val responseData = it.split(*charArrayOf())
      KFEQuizQuestionAnswer(
        answerIdentifier = responseData[0].toInt(),
        answerID = responseData[1].toARGB(),
      )
    }.toTypedArray()
    val charData = lines.last().split(*charArrayOf())
    KFEQuizQuestion(
      identifier = charData[0].toInt(),
      correctAnswerIdentifier = charData[1].toInt(),
      answers = responses,
    )
  }.getOrElse {
    Timber.e(it)
    KFEQuizQuestion(0, 0, emptyArray())
  }
}

@Keep
internal fun quizSubQuestionArrayFromString(s: String): Array<KFEQuizSubQuestion> {
  return runCatching {
    s.toSafeLineSequence()
      .map { line ->
        val fields = line.split("\t")
        KFEQuizSubQuestion(
          identifier = fields[0].toInt(),
          timeLimitSeconds = fields[1].toDouble(),
        )
      }
      .toList()
      .toTypedArray()
  }.getOrElse {
    Timber.e(it)
    emptyArray()
  }
}

@Keep
internal fun kcsPlayerStatusFromString(s: String): KFEKcsPlayerStatus {
  return runCatching {
    val lines = s.split("\n\n")
    KFEKcsPlayerStatus(
      state = KFEPlaybackState.entries[lines[0].toInt()],
      activity = optionalKcsActivityFromString(lines[1]),
    )
  }.onFailure { Timber.e(it) }.getOrNull() ?: KFEKcsPlayerStatus(
    state = KFEPlaybackState.Idle,
    activity = null,
  )
}

@Keep
internal fun kcsQuizUserStatsArrayFromString(s: String): Array<KFEKcsQuizUserStats> {
  return runCatching {
    s.toSafeLineSequence()
      .mapNotNull { line ->
        runCatching {
          val fields = line.split("\t").toTypedArray()
          KFEKcsQuizUserStats(
            teamName = fields[0],
            nickname = fields[1],
            coins = fields[2].toInt(),
            level = fields[3].toInt(),
          )
        }.getOrElse {
          null
        }
      }
      .toList()
      .toTypedArray()
  }.getOrElse {
    Timber.e(it)
    emptyArray()
  }
}

@Keep
internal fun kcsSingUserStatsArrayFromString(s: String): Array<KFEKcsSingUserStats> {
  return runCatching {
    s.toSafeLineSequence()
      .mapNotNull { line ->
        runCatching {
          val fields = line.split("\t").toTypedArray()
          KFEKcsSingUserStats(
            nickname = fields[0],
            wins = fields[1].toInt(),
            losses = fields[2].toInt(),
          )
        }.getOrElse {
          null
        }
      }
      .toList()
      .toTypedArray()
  }.getOrElse {
    Timber.e(it)
    emptyArray()
  }
}

@Keep
internal fun kcsUserActivityArrayFromString(s: String): Array<KFEKcsUserActivity> {
  return runCatching {
    s.toSafeLineSequence()
      .mapNotNull { line ->
        runCatching {
          val fields: Array<String> = line.split("\t").toTypedArray()
          KFEKcsUserActivity(
            nickname = fields[0],
            isSinging = fields[1].toBoolean(),
            songTitle = if (fields[2].toBoolean()) fields[3] else null,
          )
        }.getOrElse {
          null
        }
      }
      .toList()
      .toTypedArray()
  }.getOrElse {
    Timber.e(it)
    emptyArray()
  }
}

@Keep
internal fun optionalPlaybackTimeFromString(s: String): KFEPlaybackTime? {
  return runCatching {
    val fields = s.split("\t")
    if (fields[0].toBoolean()) {
      KFEPlaybackTime(
        start = fields[1].toFloat(),
        current = fields[2].toFloat(),
        end = fields[3].toFloat(),
      )
    } else {
      null
    }
  }.onFailure { Timber.e(it) }.getOrNull()
}

@Keep
internal fun optionalQuizQuestionInfoFromString(s: String): KFEQuizQuestionInfo? {
  return runCatching {
    val lines = s.split("\t")
    if (lines[0].toBoolean()) {
      KFEQuizQuestionInfo(
        question = lines[1],
        correctAnswerText = lines[2],
        correctAnswerColor = lines[3].toARGB(),
        correctAnswerPosition = KFEQuizQuestionInfo.AnswerPosition.entries[lines[4].toInt()],
        correctAnswerImage = null,
        isImagePointer = lines[5].toBoolean(),
      )
    } else {
      null
    }
  }.onFailure { Timber.e(it) }.getOrNull()
}

// Line 0 flags presence, line 1 holds the activity fields, every further line describes one team.
@Keep
internal fun optionalKcsActivityFromString(s: String): KFEKcsActivity? {
  return runCatching {
    val fields = s.split("\n")
    if (fields[0].toBoolean()) {
      val teamField = fields[1].split("\t")
      val matchingTeamsCount = fields.size - 2
      val matchingTeams = ArrayList<KFEKcsActivity.Team>().apply {
        if (0 < matchingTeamsCount) repeat(matchingTeamsCount) { index ->
          val teamData = fields[index + 2].split("\t")
          if (teamData.size == 3) {
            add(
              KFEKcsActivity.Team(
                name = teamData[0],
                nickname = teamData[1],
                color = teamData[2].toARGB(),
              ),
            )
          }
        }
      }.toTypedArray()
      KFEKcsActivity(
        state = KFEKcsActivity.State.entries[teamField[0].toInt()],
        isFinale = teamField[1].toBoolean(),
        isMatch = teamField[2].toBoolean(),
        teams = matchingTeams,
      )
    } else {
      null
    }
  }.onFailure { Timber.e(it) }.getOrNull()
}
