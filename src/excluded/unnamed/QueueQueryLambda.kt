/*
 * Runs one callback chosen by an integer selector fixed at construction, and each case casts its
 * argument to the type it expects. Cases 0–4 and 8–10 treat the argument as a SQL connection: each
 * one prepares a statement, steps through it, builds a result and closes the statement in a
 * finally block, whether it returns or throws. The other cases read a field from an item, fill a
 * request builder, register singleton definitions in a dependency module, or rebuild values from
 * saved lists. The result type differs by case, so a caller must know which selector it used.
 */
package unnamed

import com.syvitro.kcs.models.EmptyOuterClass.Empty
import com.syvitro.kcs.remote.RequestBuilder
import com.syvitro.kcs.remote.RequestOuterClass.Request
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem
import com.syvitro.kfandroid.data.model.quiz.QuizQuestionId
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions
import org.koin.core.definition.Kind
import kotlin.NotImplementedError
import kotlin.Pair

/**
 * selector picks the case in invoke. Any value without its own case falls through to wrapping the
 * argument as an IndexValue.
 */
class QueueQueryLambda(
    val selector: Int,
) : Callback {
    /**
     * The second argument is discarded, and only the selector is kept.
     */
    constructor(selector: Int, ignored: Any?) : this(selector)

    override fun invoke(o: Any?): Any? {
        when (selector) {
            0 -> {
                val _connection = o as SqlConnection
                // Counts cross-reference rows per question, giving one QuestionWithEntryCount per
                // distinct question_id. Questions with no rows do not appear, rather than
                // appearing with a count of zero.
                val _sql =
                    "SELECT question_id as questionId, COUNT(*) as entryCount FROM Queue_quiz_question_cross_ref GROUP BY question_id"
                val _stmt: SqlStatement = _connection.prepare(_sql)
                try {
                    val _result: ArrayList<QuestionWithEntryCount> = arrayListOf<QuestionWithEntryCount>()
                    while (_stmt.step()) {
                        val _item: QuestionWithEntryCount
                        val _tmpQuestionId: Int
                        // Columns are read by position 0 and 1, which matches the SELECT list
                        // order. Both values are narrowed from Long to Int.
                        _tmpQuestionId = _stmt.getLong(0).toInt()
                        val _tmpEntryCount: Int
                        _tmpEntryCount = _stmt.getLong(1).toInt()
                        _item =
                            QuestionWithEntryCount(
                                questionId = _tmpQuestionId,
                                entryCount = _tmpEntryCount,
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            1 -> {
                val _connection = o as SqlConnection
                // Deletes queue entries whose song or quiz is explicit. The LEFT JOINs keep
                // entries that have only a song or only a quiz; the missing side is NULL and fails
                // its test.
                val _sql =
                    "DELETE FROM Queue WHERE Queue.id in (SELECT Queue.id FROM Queue LEFT JOIN Song on Queue.song_id = Song.song_id LEFT JOIN Quiz on Queue.quiz_id = Quiz.id WHERE (Song.explicit = 1 OR Quiz.isExplicit = 1))"
                val _stmt: SqlStatement = _connection.prepare(_sql)
                try {
                    _stmt.step()
                    // A DELETE yields no rows, so one step runs it, and the count of rows changed
                    // on this connection is returned.
                    val _result: Int = ConnectionStats.changes(_connection)
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            2 -> {
                val _connection = o as SqlConnection
                // Deletes every question link of any queue entry that has at least one explicit
                // quiz question, not only the explicit links.
                val _sql =
                    "DELETE FROM Queue_quiz_question_cross_ref WHERE queue_entry_id IN ( SELECT q.id FROM Queue q LEFT JOIN Queue_quiz_question_cross_ref qqqr ON qqqr.queue_entry_id = q.id LEFT JOIN Quiz_question qq ON qq.id = qqqr.question_id WHERE qq.isExplicit = 1)"
                val _stmt: SqlStatement = _connection.prepare(_sql)
                try {
                    _stmt.step()
                    // Unlike case 1, this returns the Done marker instead of a count.
                    val _result: Done = Done.INSTANCE
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            3 -> {
                val _connection = o as SqlConnection
                // Rows come back sorted by queue position, so list order follows position.
                val _sql: String = "SELECT * FROM queue ORDER BY queue.position"
                val _stmt: SqlStatement = _connection.prepare(_sql)
                try {
                    // Column indexes are looked up by name once before the loop, because SELECT *
                    // fixes no column order.
                    val _columnIndexOfId: Int = ColumnLookup.indexOf(_stmt, "id")
                    val _columnIndexOfPosition: Int = ColumnLookup.indexOf(_stmt, "position")
                    val _columnIndexOfOrigin: Int = ColumnLookup.indexOf(_stmt, "origin")
                    val _columnIndexOfSongId: Int = ColumnLookup.indexOf(_stmt, "song_id")
                    val _columnIndexOfQuizId: Int = ColumnLookup.indexOf(_stmt, "quiz_id")
                    val _columnIndexOfQuizDuration: Int = ColumnLookup.indexOf(_stmt, "quiz_duration")
                    val _columnIndexOfHistoryId: Int = ColumnLookup.indexOf(_stmt, "history_id")
                    val _columnIndexOfSingerIds: Int = ColumnLookup.indexOf(_stmt, "song_options_singer")
                    val _columnIndexOfPitch: Int = ColumnLookup.indexOf(_stmt, "song_options_pitch")
                    val _columnIndexOfTempo: Int = ColumnLookup.indexOf(_stmt, "song_options_tempo")
                    val _columnIndexOfVolumeChoir: Int = ColumnLookup.indexOf(_stmt, "song_options_volumeChoir")
                    val _columnIndexOfVolumeLeadA: Int = ColumnLookup.indexOf(_stmt, "song_options_volumeLeadA")
                    val _columnIndexOfVolumeLeadB: Int = ColumnLookup.indexOf(_stmt, "song_options_volumeLeadB")
                    val _columnIndexOfPlayModeId: Int = ColumnLookup.indexOf(_stmt, "song_options_playModeId")
                    val _result: ArrayList<QueueEntity> = arrayListOf<QueueEntity>()
                    while (_stmt.step()) {
                        val _item: QueueEntity
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpPosition: Int
                        _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                        val _tmpOrigin: String
                        // origin is read as non-null text. songId, quizId, quizDuration and
                        // historyId are checked for NULL first and stay null when the column is
                        // NULL.
                        _tmpOrigin = _stmt.getText(_columnIndexOfOrigin)
                        val _tmpSongId: SongId?
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfSongId)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfSongId)
                        }
                        // The song id text, which may be null, is converted to a SongId.
                        _tmpSongId = SongIdConverter.toSongId(_tmp)
                        val _tmpQuizId: Int?
                        if (_stmt.isNull(_columnIndexOfQuizId)) {
                            _tmpQuizId = null
                        } else {
                            _tmpQuizId = _stmt.getLong(_columnIndexOfQuizId).toInt()
                        }
                        val _tmpQuizDuration: Int?
                        if (_stmt.isNull(_columnIndexOfQuizDuration)) {
                            _tmpQuizDuration = null
                        } else {
                            _tmpQuizDuration = _stmt.getLong(_columnIndexOfQuizDuration).toInt()
                        }
                        val _tmpHistoryId: Int?
                        if (_stmt.isNull(_columnIndexOfHistoryId)) {
                            _tmpHistoryId = null
                        } else {
                            _tmpHistoryId = _stmt.getLong(_columnIndexOfHistoryId).toInt()
                        }
                        // SongOptions is null only when all seven song_options columns are NULL.
                        // If any one is set, both branches below build the same SongOptions; the
                        // outer test only splits the check into two groups.
                        val _tmpSongOptions: SongOptions?
                        if (
                            _stmt.isNull(_columnIndexOfSingerIds) && _stmt.isNull(_columnIndexOfPitch) &&
                                _stmt.isNull(_columnIndexOfTempo) && _stmt.isNull(_columnIndexOfVolumeChoir)
                        ) {
                            if (
                                _stmt.isNull(_columnIndexOfVolumeLeadA) && _stmt.isNull(_columnIndexOfVolumeLeadB) &&
                                    _stmt.isNull(_columnIndexOfPlayModeId)
                            ) {
                                _tmpSongOptions = null
                            } else {
                                val _tmpSingerIds: String?
                                if (_stmt.isNull(_columnIndexOfSingerIds)) {
                                    _tmpSingerIds = null
                                } else {
                                    _tmpSingerIds = _stmt.getText(_columnIndexOfSingerIds)
                                }
                                // Pitch and tempo are read as plain ints with no NULL check, while
                                // the other option fields keep NULL.
                                val _tmpPitch: Int
                                _tmpPitch = _stmt.getLong(_columnIndexOfPitch).toInt()
                                val _tmpTempo: Int
                                _tmpTempo = _stmt.getLong(_columnIndexOfTempo).toInt()
                                val _tmpVolumeChoir: Int?
                                if (_stmt.isNull(_columnIndexOfVolumeChoir)) {
                                    _tmpVolumeChoir = null
                                } else {
                                    _tmpVolumeChoir = _stmt.getLong(_columnIndexOfVolumeChoir).toInt()
                                }
                                val _tmpVolumeLeadA: Int?
                                if (_stmt.isNull(_columnIndexOfVolumeLeadA)) {
                                    _tmpVolumeLeadA = null
                                } else {
                                    _tmpVolumeLeadA = _stmt.getLong(_columnIndexOfVolumeLeadA).toInt()
                                }
                                val _tmpVolumeLeadB: Int?
                                if (_stmt.isNull(_columnIndexOfVolumeLeadB)) {
                                    _tmpVolumeLeadB = null
                                } else {
                                    _tmpVolumeLeadB = _stmt.getLong(_columnIndexOfVolumeLeadB).toInt()
                                }
                                val _tmpPlayModeId: Int?
                                if (_stmt.isNull(_columnIndexOfPlayModeId)) {
                                    _tmpPlayModeId = null
                                } else {
                                    _tmpPlayModeId = _stmt.getLong(_columnIndexOfPlayModeId).toInt()
                                }
                                _tmpSongOptions =
                                    SongOptions(
                                        singerIds = _tmpSingerIds,
                                        pitch = _tmpPitch,
                                        tempo = _tmpTempo,
                                        volumeChoir = _tmpVolumeChoir,
                                        volumeLeadA = _tmpVolumeLeadA,
                                        volumeLeadB = _tmpVolumeLeadB,
                                        playModeId = _tmpPlayModeId,
                                    )
                            }
                        } else {
                            val _tmpSingerIds_1: String?
                            if (_stmt.isNull(_columnIndexOfSingerIds)) {
                                _tmpSingerIds_1 = null
                            } else {
                                _tmpSingerIds_1 = _stmt.getText(_columnIndexOfSingerIds)
                            }
                            val _tmpPitch_1: Int
                            _tmpPitch_1 = _stmt.getLong(_columnIndexOfPitch).toInt()
                            val _tmpTempo_1: Int
                            _tmpTempo_1 = _stmt.getLong(_columnIndexOfTempo).toInt()
                            val _tmpVolumeChoir_1: Int?
                            if (_stmt.isNull(_columnIndexOfVolumeChoir)) {
                                _tmpVolumeChoir_1 = null
                            } else {
                                _tmpVolumeChoir_1 = _stmt.getLong(_columnIndexOfVolumeChoir).toInt()
                            }
                            val _tmpVolumeLeadA_1: Int?
                            if (_stmt.isNull(_columnIndexOfVolumeLeadA)) {
                                _tmpVolumeLeadA_1 = null
                            } else {
                                _tmpVolumeLeadA_1 = _stmt.getLong(_columnIndexOfVolumeLeadA).toInt()
                            }
                            val _tmpVolumeLeadB_1: Int?
                            if (_stmt.isNull(_columnIndexOfVolumeLeadB)) {
                                _tmpVolumeLeadB_1 = null
                            } else {
                                _tmpVolumeLeadB_1 = _stmt.getLong(_columnIndexOfVolumeLeadB).toInt()
                            }
                            val _tmpPlayModeId_1: Int?
                            if (_stmt.isNull(_columnIndexOfPlayModeId)) {
                                _tmpPlayModeId_1 = null
                            } else {
                                _tmpPlayModeId_1 = _stmt.getLong(_columnIndexOfPlayModeId).toInt()
                            }
                            _tmpSongOptions =
                                SongOptions(
                                    singerIds = _tmpSingerIds_1,
                                    pitch = _tmpPitch_1,
                                    tempo = _tmpTempo_1,
                                    volumeChoir = _tmpVolumeChoir_1,
                                    volumeLeadA = _tmpVolumeLeadA_1,
                                    volumeLeadB = _tmpVolumeLeadB_1,
                                    playModeId = _tmpPlayModeId_1,
                                )
                        }
                        // Each row becomes one QueueEntity, with its embedded options or with
                        // none.
                        _item =
                            QueueEntity(
                                id = _tmpId,
                                position = _tmpPosition,
                                origin = _tmpOrigin,
                                songId = _tmpSongId,
                                quizId = _tmpQuizId,
                                quizDuration = _tmpQuizDuration,
                                songOptions = _tmpSongOptions,
                                historyId = _tmpHistoryId,
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            4 -> {
                val _connection = o as SqlConnection
                val _sql: String = "SELECT Count(*) FROM queue"
                val _stmt: SqlStatement = _connection.prepare(_sql)
                try {
                    val _result: Int
                    // COUNT(*) gives one row; the 0 fallback applies only if the step yields no
                    // row.
                    if (_stmt.step()) {
                        val _tmp: Int
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            5 -> {
                // A null session gives null instead of failing the cast.
                return (o as KFSession?)?.isActive()
            }
            6 -> {
                // A null queue item gives null in the same way.
                return (o as AbstractQueueItem?)?.itemId()
            }
            7 -> {
                // Unlike the two cases above, a null argument here fails the cast.
                return (o as BaseSection).key
            }
            8 -> {
                val _connection = o as SqlConnection
                val _sql: String =
                    "DELETE from quiz_question where id not in (SELECT question_id from quiz_question_cross_ref) AND quiz_question.file IS NULL"
                val _stmt: SqlStatement = _connection.prepare(_sql)
                try {
                    _stmt.step()
                    val _result: Done = Done.INSTANCE
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            9 -> {
                val _connection = o as SqlConnection
                val _sql: String = "SELECT COUNT(*) FROM quiz"
                val _stmt: SqlStatement = _connection.prepare(_sql)
                try {
                    val _result: Long
                    if (_stmt.step()) {
                        // The quiz count is returned as a Long, unlike the Int count in case 4.
                        _result = _stmt.getLong(0)
                    } else {
                        _result = 0L
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            10 -> {
                val _connection = o as SqlConnection
                val _sql: String = "SELECT * FROM quiz_fail"
                val _stmt: SqlStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfName: Int = ColumnLookup.indexOf(_stmt, "name")
                    val _columnIndexOfFile: Int = ColumnLookup.indexOf(_stmt, "file")
                    val _columnIndexOfCode: Int = ColumnLookup.indexOf(_stmt, "md5")
                    val _columnIndexOfSize: Int = ColumnLookup.indexOf(_stmt, "size")
                    val _result: ArrayList<QuizFailEntity> = arrayListOf<QuizFailEntity>()
                    while (_stmt.step()) {
                        val _item: QuizFailEntity
                        val _tmpName: String
                        // name and size are read without NULL checks, while file and the md5
                        // column keep NULL as null.
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpFile: String?
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfFile)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfFile)
                        }
                        _tmpFile = _tmp
                        val _tmpCode: String?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfCode)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfCode)
                        }
                        _tmpCode = _tmp_1
                        val _tmpSize: Int
                        _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
                        _item =
                            QuizFailEntity(
                                size = _tmpSize,
                                name = _tmpName,
                                file = _tmpFile,
                                md5 = _tmpCode,
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            11 -> {
                // Returns the question id's value as a string.
                return (o as QuizQuestionId).value.toString()
            }
            12 -> {
                return (o as RuleItem).id
            }
            13 -> {
                // Returns a fixed string whatever the argument is.
                return "rule_item"
            }
            14 -> {
                return Done.INSTANCE
            }
            15 -> {
                return (o as KeyedItem).key
            }
            16 -> {
                val item = o as TypedRow
                val type = item.type
                // This case and the next return the ordinal of the item's type.
                return type.ordinal
            }
            17 -> {
                val item = o as TypedEntry
                val type = item.type
                return type.ordinal
            }
            18 -> {
                val builder: MessageBuilder = o as RequestBuilder
                val emptyBuilder: MessageBuilder = Empty.newBuilder()
                // copyOnWrite runs before the builder's instance is changed, as lite protobuf
                // builders require. An empty message is then set on the request, and the same
                // builder is returned.
                builder.copyOnWrite()
                Request.setEmpty(builder.instance as Request, emptyBuilder.build() as Empty)
                return builder
            }
            19 -> {
                val result = (o as Pair<*, *>).first as HttpResult
                // Only the first element of the pair is used. The result is true for a server
                // error, a timeout, status code 401 or an unavailable result, and false otherwise.
                return result.isServerError() || result.isTimeout() || result.code == 401 || result.isUnavailable()
            }
            20 -> {
                return (o as IdentifiedEntry).id
            }
            21 -> {
                val host = o as MultiplayerHost
                val config: HostConfig = HostDefaults.config
                // Returns the encoded form of the host's data.
                return HostEncoder.encode(host.data)
            }
            22 -> {
                // Registers three singleton definitions under the root qualifier, each with no
                // name and no secondary types. Each is backed by a DefinitionLambda with selector
                // 23, 24 or 25, which are handled by the cases below.
                val module = o as DependencyModule
                val sharedDefinition = DefinitionLambda(23)
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<Any?>()
                val rootQualifier: ScopeQualifier = ScopeRegistry.rootQualifier
                val sharedBean = Definition(rootQualifier, SharedComponent::class, null, sharedDefinition, kind, secondaryTypes)
                module.register(SingletonFactory(sharedBean, 0))
                val platformDefinition = DefinitionLambda(24)
                val platformBean = Definition(rootQualifier, PlatformComponent::class, null, platformDefinition, kind, secondaryTypes)
                module.register(SingletonFactory(platformBean, 0))
                val appDefinition = DefinitionLambda(25)
                val appBean = Definition(rootQualifier, AppComponent::class, null, appDefinition, kind, secondaryTypes)
                module.register(SingletonFactory(appBean, 0))
                return Done.INSTANCE
            }
            23 -> {
                return Done.INSTANCE
            }
            24 -> {
                throw NotImplementedError()
            }
            25 -> {
                // Wraps the map in a MapState.
                return MapState(o as Map<*, *>)
            }
            26 -> {
                // Returns the argument unchanged.
                return o
            }
            27 -> {
                val list = o as List<*>
                // Expects at least four saved entries, each restored through the item saver's
                // restore callback. For example, [null, s, false, t] gives (null, restored s,
                // null, restored t).
                val restore = Savers.itemSaver.restore as Callback
                // A saved entry of false or null means the style was absent.
                val firstSaved = list[0]
                val firstStyle = if (firstSaved == false || firstSaved == null) null else restore.invoke(firstSaved) as SpanStyleValue
                val secondSaved = list[1]
                val secondStyle = if (secondSaved == false || secondSaved == null) null else restore.invoke(secondSaved) as SpanStyleValue
                val thirdSaved = list[2]
                val thirdStyle = if (thirdSaved == false || thirdSaved == null) null else restore.invoke(thirdSaved) as SpanStyleValue
                val fourthSaved = list[3]
                val fourthStyle = if (fourthSaved == false || fourthSaved == null) null else restore.invoke(fourthSaved) as SpanStyleValue
                return LinkStyles(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }
            28 -> {
                val list = o as List<*>
                // Index 1 holds the saved span list and index 0 holds the text. A false or null
                // span entry restores as null spans, but the text must be present.
                val savedSpans = list[1]
                val listSaver: StateSaver = Savers.listSaver
                val spans = if (savedSpans == false || savedSpans == null) null else (listSaver.restore as Callback).invoke(savedSpans) as List<*>
                val text = list[0] as String?
                return AnnotatedText(spans, text!!)
            }
            else -> {
                // Any other selector, including negatives and values above 28, expects an Int and
                // wraps it.
                return IndexValue(o as Int)
            }
        }
    }
}
