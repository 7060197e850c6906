/*
 * Turns tab- and newline-delimited text into engine model objects and arrays, reading every field
 * by its position. Most parsers first pass the text through toSafeLineSequence and then split each
 * line on tabs; a "true" flag field decides whether the field after it is read. No parser lets an
 * exception escape: failures are logged with Timber and give an empty array, a default object or
 * null. kcsPlayerStatusFromString cuts its input into blank-line-separated blocks and hands the
 * second one to optionalKcsActivityFromString.
 */
package com.syvitro.kfengine

import android.graphics.Color
import androidx.annotation.Keep
import timber.log.Timber

internal fun String.toARGB(): Int {
  // Color.parseColor throws IllegalArgumentException on text it cannot parse; every caller runs
  // inside runCatching, so a bad colour discards that record.
  return Color.parseColor(this)
}

/**
 * trim() also strips tabs, so a line ending in an empty field loses it: "key\t" comes out as "key"
 * and splits into one field.
 */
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
          // Fields are start, duration, colour flag and colour; "1.5\t0.25\tfalse" gives a null
          // colour, and fields[3] is read only when the flag is "true" (toBoolean ignores case).
          val fields = line.split(*charArrayOf('\t'))
          KFEHighlightInterval(
            start = fields[0].toFloat(),
            duration = fields[1].toFloat(),
            color = if (fields[2].toBoolean()) {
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
    // There is no per-line catch here, so one bad line empties the whole result.
    s.toSafeLineSequence()
      .map { line ->
        val fields = line.split(*charArrayOf('\t'))
        KFEHighlightTrack(
          type = KFEHighlightTrack.Type.entries[fields[0].toInt()],
          defaultName = fields[1],
          customName = if (fields[2].toBoolean()) fields[3] else null,
          activeColor = if (fields[4].toBoolean()) {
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
          // fields[1] is read as an Int for Local and as raw text for Remote; for any other type
          // both identifiers stay null.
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
            username = fields[2],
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
  // toInt accepts a leading sign; any line that is not a whole number empties the array.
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
    // The input is not trimmed or split into lines, so it is a single record. A null result covers
    // both a "false" flag and a logged parse failure.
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
      // toShort fails outside -32768..32767, which makes the result null.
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
        fields[1].toInt(),
        fields[2].toShort(),
      )
    } else {
      null
    }
  }.onFailure { Timber.e(it) }.getOrNull()
}

@Keep
internal fun quizQuestionFromString(s: String): KFEQuizQuestion {
  return runCatching {
    // The first line is the header (id, question number); each later line is one answer (an Int
    // and a colour).
    val lines = s.toSafeLineSequence().toList()
    // Answers are parsed before the header; a bad answer line or an empty input (first() throws)
    // replaces the whole question with KFEQuizQuestion(0, 0, emptyArray()).
    val responses = lines.drop(1).map {
      val responseData = it.split(*charArrayOf('\t'))
      KFEQuizQuestionAnswer(
        responseData[0].toInt(),
        responseData[1].toARGB(),
      )
    }.toTypedArray()
    val charData = lines.first().split(*charArrayOf('\t'))
    KFEQuizQuestion(
      id = charData[0].toInt(),
      questionNumber = charData[1].toInt(),
      answers = responses,
    )
  }.getOrElse {
    Timber.e(it)
    KFEQuizQuestion(0, 0, emptyArray())
  }
}

@Keep
internal fun quizSubQuestionArrayFromString(s: String): Array<KFEQuizSubQuestion> {
  // As with tracks, a single bad line empties the whole array.
  return runCatching {
    s.toSafeLineSequence()
      .map { line ->
        val fields = line.split("\t")
        KFEQuizSubQuestion(
          fields[0].toInt(),
          fields[1].toDouble(),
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
    // Blocks are split on a blank line and are not trimmed, because optionalKcsActivityFromString
    // splits its block on single newlines. Block 0 is a KFEPlaybackState ordinal. A missing second
    // block throws and falls back to Idle, while an activity that fails to parse only makes
    // activity null.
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
          // Fields are kcsUserId, username, score and rank; a short or non-numeric line is
          // dropped.
          val fields = line.split("\t").toTypedArray()
          KFEKcsQuizUserStats(
            kcsUserId = fields[0],
            username = fields[1],
            score = fields[2].toInt(),
            rank = fields[3].toInt(),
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
          // Fields are remoteId, score and rank.
          val fields = line.split("\t").toTypedArray()
          KFEKcsSingUserStats(
            remoteId = fields[0],
            score = fields[1].toInt(),
            rank = fields[2].toInt(),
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
            remoteId = fields[0],
            enrolled = fields[1].toBoolean(),
            teamId = if (fields[2].toBoolean()) fields[3] else null,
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
    // After the presence flag, exactly three float fields are read, in order.
    val fields = s.split("\t")
    if (fields[0].toBoolean()) {
      KFEPlaybackTime(
        fields[1].toFloat(),
        fields[2].toFloat(),
        fields[3].toFloat(),
      )
    } else {
      null
    }
  }.onFailure { Timber.e(it) }.getOrNull()
}

@Keep
internal fun optionalQuizQuestionInfoFromString(s: String): KFEQuizQuestionInfo? {
  return runCatching {
    // These are tab-separated fields, despite the name lines; answerText is always null on this
    // path.
    val lines = s.split("\t")
    if (lines[0].toBoolean()) {
      KFEQuizQuestionInfo(
        songName = lines[1],
        songArtist = lines[2],
        answerColor = lines[3].toARGB(),
        answerPosition = KFEQuizQuestionInfo.AnswerPosition.entries[lines[4].toInt()],
        answerText = null,
        hasInterlude = lines[5].toBoolean(),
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
    // Split on single newlines without trimming, so a trailing "\r" or space stays inside the
    // field it ends.
    val fields = s.split("\n")
    if (fields[0].toBoolean()) {
      val teamField = fields[1].split("\t")
      // For example, "true\n0\ttrue\tfalse\nA\tReds\t#FF0000" has three lines, so one team line is
      // read.
      val matchingTeamsCount = fields.size - 2
      val matchingTeams = ArrayList<KFEKcsActivity.Team>().apply {
        if (0 < matchingTeamsCount) repeat(matchingTeamsCount) { index ->
          val teamData = fields[index + 2].split("\t")
          // A team line with any count other than three fields is skipped silently, such as an
          // empty last line left by a trailing newline.
          if (teamData.size == 3) {
            add(
              KFEKcsActivity.Team(
                id = teamData[0],
                name = teamData[1],
                color = teamData[2].toARGB(),
              ),
            )
          }
        }
      }.toTypedArray()
      // teamField holds the State ordinal, canEnroll and canWithdraw, in that order.
      KFEKcsActivity(
        state = KFEKcsActivity.State.entries[teamField[0].toInt()],
        canEnroll = teamField[1].toBoolean(),
        canWithdraw = teamField[2].toBoolean(),
        teams = matchingTeams,
      )
    } else {
      null
    }
  }.onFailure { Timber.e(it) }.getOrNull()
}
