/*
 * Turns one argument into a result, with the operation chosen by the taskId fixed at construction:
 * invoke switches on taskId and casts its argument to the type that branch expects. Most branches
 * run one SQL statement on a SQLiteConnection against the download_item, quiz_question,
 * offline_play or queue tables. Those branches update or delete rows, count rows, or read rows
 * into entity lists, and each closes its statement in a finally block. The remaining branches
 * register Koin definitions into a Module, add elements to serial descriptors for XML names, build
 * Compose values, or filter text-processing activities. The class keeps no state besides taskId,
 * so an instance can be reused for its task; an argument of the wrong type fails with
 * ClassCastException at the cast.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.list.PagedListItemFragment
import com.syvitro.kfandroid.player.PlayerEngine
import com.syvitro.kfandroid.player.quiz.QuizPlayer
import com.syvitro.kfandroid.player.song.SongPlayer
import com.syvitro.kfandroid.player.song.battle.BattleManager
import com.syvitro.kfandroid.player.song.battle.BattlePlayer
import com.syvitro.kfandroid.presentation.favorites.vm.FavoritesViewModel
import com.syvitro.kfandroid.presentation.model.UIListItem
import com.syvitro.kfandroid.presentation.usecase.list.GetPagedListItemUseCase
import com.syvitro.kfandroid.presentation.usecase.subscription.GetAffiliationTrialUseCase
import com.syvitro.kfandroid.presentation.viewmodel.MainViewModel
import com.syvitro.kfandroid.presentation.viewmodel.TVBaseViewModel
import com.syvitro.kfandroid.presentation.viewmodel.login.CreateAccountViewModel
import com.syvitro.kfandroid.presentation.viewmodel.login.LoginViewModel
import com.syvitro.kfandroid.presentation.viewmodel.login.ManualLoginViewModel
import com.syvitro.kfandroid.presentation.viewmodel.onboarding.remote.RemoteOnboardingViewModel
import com.syvitro.kfandroid.presentation.viewmodel.player.PlaybackViewModel
import com.syvitro.kfandroid.presentation.viewmodel.playlist.PlaylistsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.search.SearchViewModel
import com.syvitro.kfandroid.presentation.viewmodel.setlists.SetlistCreateOrRenameViewModel
import com.syvitro.kfandroid.presentation.viewmodel.setlists.SetlistDetailViewModel
import com.syvitro.kfandroid.presentation.viewmodel.setlists.SetlistInfoViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.display.DisplaySettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.logo.LogoSettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.waiting.WaitingMusicViewModel
import com.syvitro.kfandroid.presentation.viewmodel.songs.CatalogViewModel
import com.syvitro.kfandroid.presentation.viewmodel.songs.CommunityReportIssueViewModel
import com.syvitro.kfandroid.presentation.viewmodel.songs.CommunityViewModel
import com.syvitro.kfandroid.presentation.viewmodel.songs.GroupedHistoryViewModel
import com.syvitro.kfandroid.presentation.viewmodel.songs.HistoryByDateViewModel
import com.syvitro.kfandroid.presentation.viewmodel.songs.HistoryListViewModel
import com.syvitro.kfandroid.presentation.viewmodel.songs.LibraryViewModel
import com.syvitro.kfandroid.presentation.viewmodel.songs.PagedListItemViewModel
import com.syvitro.kfandroid.presentation.viewmodel.start.StartViewModel
import com.syvitro.kfandroid.presentation.viewmodel.subscription.SubscriptionViewModel
import java.util.Date
import javax.xml.namespace.QName
import kotlin.jvm.internal.Intrinsics
import org.koin.core.definition.Kind

/**
 * Single-entry dispatcher used as a Mapper: the integer taskId picks one branch of invoke, and
 * that branch alone defines what the argument must be and what is returned. Numbers 0 to 28 have
 * their own branches. Any other value, including negatives, falls into the final else branch,
 * which expects a SQLiteConnection.
 */
class MultiTaskFunction(val taskId: Int) : Mapper {

    /**
     * Accepts a second argument and discards it, so the result behaves exactly like an instance
     * built with the one-argument constructor and the same taskId.
     */
    constructor(taskId: Int, capture: Any?) : this(taskId)

    /**
     * Registers view models and use cases as Koin factories in the root scope and then attaches
     * SharedModule.module as an included module. Task 20 reaches this method. Because every
     * definition uses Kind.Factory, Koin builds a new instance on each request rather than sharing
     * one. Each call indexes the definitions again, so the same Module should not be passed twice.
     */
    private fun registerKoinDefinitions(module: Module): Unit {
        // Each line follows one pattern: a BeanDefinition with the root-scope qualifier, no named
        // qualifier, a numbered definition object as the creating lambda, Kind.Factory and no
        // secondary types, wrapped in a FactoryProvider and indexed only under its primary class.
        // The number passed to the definition object selects which instance is built, so changing
        // it rewires what is created for that class.
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, HomeViewModel::class, null, ScaffoldContentLambda2(24), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, PlaylistsViewModel::class, null, FactoryDefinitions(12), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, StartViewModel::class, null, FactoryDefinitions(23), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, CatalogViewModel::class, null, FactoryDefinitions(27), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, MainViewModel::class, null, FactoryDefinitions(28), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, GroupedHistoryViewModel::class, null, FactoryDefinitions(29), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, HistoryListViewModel::class, null, HistoryDefinitions(0), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, HistoryByDateViewModel::class, null, HistoryDefinitions(1), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, FavoritesViewModel::class, null, HistoryDefinitions(2), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, CommunityViewModel::class, null, HistoryDefinitions(3), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, SearchViewModel::class, null, FactoryDefinitions(2), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, PlaybackViewModel::class, null, FactoryDefinitions(3), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, SubscriptionViewModel::class, null, FactoryDefinitions(4), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, TVBaseViewModel::class, null, FactoryDefinitions(5), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, AppViewModel::class, null, FactoryDefinitions(6), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, LibraryViewModel::class, null, FactoryDefinitions(7), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, SetlistDetailViewModel::class, null, FactoryDefinitions(8), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, ContentNavigator::class, null, FactoryDefinitions(9), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, SongsViewModel::class, null, FactoryDefinitions(10), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, QueueViewModel::class, null, FactoryDefinitions(11), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, SetlistInfoViewModel::class, null, FactoryDefinitions(13), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, PagedListItemViewModel::class, null, FactoryDefinitions(14), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, CommunityReportIssueViewModel::class, null, FactoryDefinitions(15), Kind.Factory, emptyList()), 0))
        // SetlistDefinitions(21) is a separate definition class from FactoryDefinitions(21) on the
        // WaitingMusicViewModel line, so the two share a number but not a lambda.
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, SetlistCreateOrRenameViewModel::class, null, SetlistDefinitions(21), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, LoginViewModel::class, null, FactoryDefinitions(16), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, ManualLoginViewModel::class, null, FactoryDefinitions(17), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, CreateAccountViewModel::class, null, FactoryDefinitions(18), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, RemoteOnboardingViewModel::class, null, FactoryDefinitions(19), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, QuizViewModel::class, null, FactoryDefinitions(20), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, WaitingMusicViewModel::class, null, FactoryDefinitions(21), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, SettingsViewModel::class, null, FactoryDefinitions(22), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, LogoSettingsViewModel::class, null, FactoryDefinitions(24), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, BannerViewModel::class, null, FactoryDefinitions(25), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, DisplaySettingsViewModel::class, null, FactoryDefinitions(26), Kind.Factory, emptyList()), 0))
        // The use cases are registered in the same factory scope as the view models above, so a
        // view model that asks for one receives a fresh instance rather than a shared one.
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, FetchUseCase::class, null, ScaffoldContentLambda2(25), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, SyncUseCase::class, null, ScaffoldContentLambda2(26), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, GetAffiliationTrialUseCase::class, null, ScaffoldContentLambda2(27), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, ListUseCase::class, null, ScaffoldContentLambda2(28), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, CatalogUseCase::class, null, ScaffoldContentLambda2(29), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, BrowseUseCase::class, null, FactoryDefinitions(0), Kind.Factory, emptyList()), 0))
        module.indexPrimaryType(FactoryProvider(BeanDefinition(RootScope.qualifier, GetPagedListItemUseCase::class, null, FactoryDefinitions(1), Kind.Factory, emptyList()), 0))
        // Modules listed here are added to includedModules, so their definitions are available
        // wherever this module is loaded.
        val modules = arrayOf(
            SharedModule.module
        )
        CollectionUtils.addAll(module.includedModules, modules)
    }

    /**
     * Runs the branch chosen by taskId on the given argument. SQL branches return Unit for writes,
     * an Int for counts, or an ArrayList of entities for reads. Registration and builder branches
     * return Unit, and the remaining branches return the value they compute. There is no fallback
     * for a wrong argument type: each branch casts with as, which throws on a mismatch.
     */
    override fun invoke(task: Any?): Any? {
        when (taskId) {
            // Adds two elements, type and value, to a serial descriptor builder, both using the
            // same flag value 12. The order of the addElement calls fixes the element indices in
            // the descriptor, so they must stay in this order.
            0 -> {
                val builder = task as DescriptorBuilder
                DescriptorBuilder.addElement(builder, "type", TextSerializer.descriptor, 12)
                DescriptorBuilder.addElement(builder, "value", ValueSerializer.descriptor, 12)
                return Unit
            }
            1 -> {
                val connection = task as SQLiteConnection
                // Counts every download_item row, whether or not a file has been downloaded for
                // it.
                val statement = connection.prepare("SELECT COUNT(id) FROM download_item")
                try {
                    // A COUNT query returns exactly one row, so step() returns true here. The else
                    // branch yields 0 only if no row comes back. The Long count is narrowed to Int
                    // with toInt().
                    return if ((statement.step()))
                        statement.getLong(0).toInt()
                    else 
                        0
                } finally {
                    statement.close()
                }
            }
            2 -> {
                val connection = task as SQLiteConnection
                // Selects quiz questions that have a file and that are not referenced, through any
                // of their quizzes, by a download_item. Example: a question linked to quizzes 4
                // and 9, where quiz 9 has one download_item, sums to 0 + 1 = 1 and is excluded. A
                // question with no cross-reference row still passes, because the LEFT JOIN gives a
                // NULL quiz_id, the inner count is 0 and the sum is 0.
                val statement = connection.prepare(
                    "SELECT quiz_question.* FROM quiz_question LEFT JOIN quiz_question_cross_ref on quiz_question_cross_ref.question_id = quiz_question.id" +
                    "  GROUP by quiz_question.id HAVING sum((" +
                    "SELECT COUNT(download_item.id) FROM download_item WHERE download_item.quiz_id = quiz_question_cross_ref.quiz_id" +
                    ") )  = 0 AND quiz_question.file IS NOT NULL"
                )
                try {
                    // Column positions are looked up once by name before the loop.
                    // getColumnIndexOrThrow fails if the result set lacks a column, which guards
                    // against the query and the entity columns drifting apart.
                    val _idOffset = StatementUtil.getColumnIndexOrThrow (
                        statement,
                        "id"
                    )
                    val _isExplicitOffset = StatementUtil.getColumnIndexOrThrow (
                        statement,
                        "isExplicit"
                    )
                    val _durationOffset = StatementUtil.getColumnIndexOrThrow (
                        statement,
                        "duration"
                    )
                    val _md5Offset = StatementUtil.getColumnIndexOrThrow (
                        statement,
                        "md5"
                    )
                    val _fileOffset = StatementUtil.getColumnIndexOrThrow (
                        statement,
                        "file"
                    )
                    val _progressOffset = StatementUtil.getColumnIndexOrThrow (
                        statement,
                        "progress"
                    )
                    val _lastPlayedOffset = StatementUtil.getColumnIndexOrThrow (
                        statement,
                        "lastPlayed"
                    )
                    val _result = ArrayList<QuizQuestionEntity>()
                    while ((statement.step())) {
                        val _item: QuizQuestionEntity
                        val _tmpId: Int
                        _tmpId = statement.getLong(_idOffset).toInt()
                        val _tmpIsExplicit: Boolean
                        // SQLite has no boolean type, so the flag is stored as an integer; any
                        // non-zero value reads as true.
                        _tmpIsExplicit = statement.getLong(_isExplicitOffset).toInt() != 0
                        val _tmpDuration: Int
                        _tmpDuration = statement.getLong(_durationOffset).toInt()
                        // Nullable columns are checked with isNull before being read, so SQL NULL
                        // becomes Kotlin null rather than a default value.
                        val _tmpMd5: String?
                        if (statement.isNull(_md5Offset)) {
                            _tmpMd5 = null
                        } else {
                            _tmpMd5 = statement.getText(_md5Offset)
                        }
                        val _tmpFile: String?
                        if (statement.isNull(_fileOffset)) {
                            _tmpFile = null
                        } else {
                            _tmpFile = statement.getText(_fileOffset)
                        }
                        val _tmpProgress: Int?
                        if (statement.isNull(_progressOffset)) {
                            _tmpProgress = null
                        } else {
                            _tmpProgress = statement.getLong(_progressOffset).toInt()
                        }
                        val _tmpLastPlayed: Date?
                        val _tmp:  Long?
                        if (statement.isNull(_lastPlayedOffset)) {
                            _tmp = null
                        } else {
                            _tmp = statement.getLong(_lastPlayedOffset)
                        }
                        // The stored millisecond value, or null, is turned into a Date by
                        // AppUtils.toDate.
                        _tmpLastPlayed = AppUtils.toDate(_tmp)
                        _item = QuizQuestionEntity(
                            _tmpId,
                            _tmpIsExplicit, 
                            _tmpDuration, 
                            _tmpMd5, 
                            _tmpFile, 
                            _tmpProgress, 
                            _tmpLastPlayed
                        )
                        _result.add(_item)
                    }
                    // Returns an empty list when no question matches; the caller never receives
                    // null.
                    return _result
                } finally {
                    statement.close()
                }
            }
            3 -> {
                val connection = task as SQLiteConnection
                // Removes setlist links for download items whose setlist is not marked offline.
                // The download_item rows themselves stay, so they may afterwards match the
                // unreferenced-item query in task 6.
                val statement = connection.prepare(
                    "DELETE FROM download_item_setlist_cross_ref WHERE setlist_id IN (SELECT id from Setlist WHERE NOT offline)"
                )
                try {
                    // A write statement needs only one step() to execute; nothing is read back.
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            4 -> {
                val connection = task as SQLiteConnection
                // Counts items kept only because of favorites, with neither the manual nor the
                // tops flag set, and with a file recorded.
                val statement = connection.prepare(
                    "SELECT COUNT(id) FROM download_item WHERE favorites = 1 AND manual = 0 AND tops = 0 AND FILE IS NOT NULL"
                )
                try {
                    return if ((statement.step()))
                        statement.getLong(0).toInt()
                    else 
                        0
                } finally {
                    statement.close()
                }
            }
            5 -> {
                val connection = task as SQLiteConnection
                // Clears the favorites flag on items whose song is no longer in the song table's
                // favorites. Rows with a NULL song_id, such as quiz items, are left alone by the
                // first condition.
                val statement = connection.prepare(
                    "UPDATE download_item SET favorites = 0 " +
                    " WHERE song_id IS NOT NULL AND song_id NOT IN (SELECT song_id FROM song WHERE favorite)"
                )
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            6 -> {
                val connection = task as SQLiteConnection
                // Finds download items that have no reason to be kept: the favorites, tops and
                // manual flags are all 0 and no setlist cross-reference points at them. Example:
                // an item with favorites = 0, tops = 0, manual = 0 and one setlist link has a link
                // count of 1 and is not returned.
                val statement = connection.prepare(
                    "SELECT download_item.* FROM download_item WHERE (favorites = 0 AND tops = 0 AND manual = 0 AND (SELECT COUNT(*) FROM download_item_setlist_cross_ref " + 
                    "WHERE download_item_setlist_cross_ref.download_item_id = download_item.id)=0)"
                )
                try {
                    val _manualOffset = StatementUtil.getColumnIndexOrThrow (
                        statement,
                        "manual"
                    )
                    val _topsOffset = StatementUtil.getColumnIndexOrThrow(statement, "tops")
                    val _favoritesOffset = StatementUtil.getColumnIndexOrThrow(statement, "favorites")
                    val _md5Offset = StatementUtil.getColumnIndexOrThrow(statement, "md5")
                    val _fileOffset = StatementUtil.getColumnIndexOrThrow(statement, "file")
                    val _progressOffset = StatementUtil.getColumnIndexOrThrow(statement, "progress")
                    val _songidOffset = StatementUtil.getColumnIndexOrThrow(statement, "song_id")
                    val _quizidOffset = StatementUtil.getColumnIndexOrThrow(statement, "quiz_id")
                    val _contentIdOffset = StatementUtil.getColumnIndexOrThrow(statement, "id")
                    val _result = ArrayList<DownloadItemEntity>()
                    while ((statement.step())) {
                        val _item: DownloadItemEntity
                        val _tmpManual: Boolean
                        _tmpManual = statement.getLong(_manualOffset).toInt() != 0
                        val _tmpTops: Boolean
                        _tmpTops = statement.getLong(_topsOffset).toInt() != 0
                        val _tmpFavorites: Boolean
                        _tmpFavorites = statement.getLong(_favoritesOffset).toInt() != 0
                        val _tmpMd5: String?
                        if (statement.isNull(_md5Offset)) {
                            _tmpMd5 = null
                        } else {
                            _tmpMd5 = statement.getText(_md5Offset)
                        }
                        val _tmpFile: String?
                        if (statement.isNull(_fileOffset)) {
                            _tmpFile = null
                        } else {
                            _tmpFile = statement.getText(_fileOffset)
                        }
                        val _tmpProgress: Int
                        _tmpProgress = statement.getLong(_progressOffset).toInt()
                        val _tmpSongId: SongId?
                        val _tmp: String?
                        if (statement.isNull(_songidOffset)) {
                            _tmp = null
                        } else {
                            _tmp = statement.getText(_songidOffset)
                        }
                        // song_id is stored as text and turned into a SongId by AppUtils.toSongId,
                        // with null passed through as null.
                        _tmpSongId = AppUtils.toSongId(_tmp)
                        val _tmpQuizId: Int?
                        if (statement.isNull(_quizidOffset)) {
                            _tmpQuizId = null
                        } else {
                            _tmpQuizId = statement.getLong(_quizidOffset).toInt()
                        }
                        _item = DownloadItemEntity(_tmpSongId, _tmpQuizId, _tmpManual, _tmpTops, 
                                _tmpFavorites, _tmpMd5, _tmpFile, _tmpProgress)
                        // The id is not a constructor parameter, so it is assigned after
                        // construction. It is read as text, unlike the integer ids in the quiz and
                        // queue branches.
                        _item.setId(statement.getText(_contentIdOffset))
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    statement.close()
                }
            }
            7 -> {
                val connection = task as SQLiteConnection
                // Counts items that point at a song or a quiz and are kept by at least one reason:
                // a favorites, tops or manual flag, or a setlist link. The inner COUNT(*)>0 yields
                // 1 or 0, which is then compared to 1. An item with only a setlist link therefore
                // counts, while an item with no song and no quiz never counts.
                val statement = connection.prepare(
                    "SELECT COUNT(download_item.id) FROM download_item WHERE (quiz_id IS NOT NULL OR song_id IS NOT NULL) AND (favorites = 1 OR tops = 1 OR manual = 1 OR (SELECT COUNT(*)>0 FROM download_item_setlist_cross_ref " + 
                    "WHERE download_item_setlist_cross_ref.download_item_id = download_item.id)=1)"
                )
                try {
                    return if ((statement.step()))
                        statement.getLong(0).toInt()
                    else 
                        0
                } finally {
                    statement.close()
                }
            }
            8 -> {
                val connection = task as SQLiteConnection
                // Clears the favorites flag on every download_item at once, with no filter. After
                // this runs, task 4 counts 0 until the flags are set again.
                val statement = connection.prepare("UPDATE download_item SET favorites = 0")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            9 -> {
                val connection = task as SQLiteConnection
                // Counts items that have both a file and a song, which leaves out quiz-only items.
                val statement = connection.prepare(
                    "SELECT COUNT(id) FROM download_item WHERE FILE IS NOT NULL AND song_id IS NOT NULL"
                )
                try {
                    return if ((statement.step()))
                        statement.getLong(0).toInt()
                    else 
                        0
                } finally {
                    statement.close()
                }
            }
            10 -> {
                val connection = task as SQLiteConnection
                // Counts favorite songs that have no download_item yet. The LEFT JOIN keeps songs
                // without a match, and a NULL download_item.id marks them. Example: three
                // favorites, of which one has a download row, gives 2.
                val statement = connection.prepare(
                    "SELECT Count(*) FROM Song LEFT JOIN download_item " + 
                    "on song.song_id = download_item.song_id WHERE song.favorite =1 AND download_item.id IS NULL"
                )
                try {
                    return if ((statement.step()))
                        statement.getLong(0).toInt()
                    else 
                        0
                } finally {
                    statement.close()
                }
            }
            11 -> {
                val connection = task as SQLiteConnection
                // Resets the manual flag. Rows with manual = 0 are not touched, so running this
                // again changes nothing.
                val statement = connection.prepare(
                    "UPDATE download_item SET manual = 0 WHERE manual = 1"
                )
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            12 -> {
                val connection = task as SQLiteConnection
                // Empties offline_play completely.
                val statement = connection.prepare("DELETE FROM offline_play")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            13 -> {
                val connection = task as SQLiteConnection
                // Reads all offline plays in rowid order, so the list comes back in the order rows
                // are stored under their rowid rather than in any date order.
                val statement = connection.prepare("SELECT * FROM offline_play ORDER BY rowid")
                try {
                    val _songidOffset = StatementUtil.getColumnIndexOrThrow (
                        statement, 
                        "songid"
                    )
                    val _modIdOffset = StatementUtil.getColumnIndexOrThrow (
                        statement,
                        "modId"
                    )
                    val _dateOffset = StatementUtil.getColumnIndexOrThrow (
                        statement, 
                        "date"
                    )
                    val _result = ArrayList<OfflinePlay>()
                    while ((statement.step())) {
                        val _item: OfflinePlay
                        val _tmpSongid: Int
                        // The songid and modId columns are read without a null check, so they are
                        // taken to be non-null.
                        _tmpSongid = statement.getLong(_songidOffset).toInt()
                        val _tmpModId: Int
                        _tmpModId = statement.getLong(_modIdOffset).toInt()
                        val _tmpDate: Date
                        val _tmp_1: Long?
                        if (statement.isNull(_dateOffset)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = statement.getLong(_dateOffset)
                        }
                        // date must not be NULL: a NULL stored date, or a null result from toDate,
                        // throws IllegalStateException and aborts the whole read, and the finally
                        // block still closes the statement.
                        _tmpDate = AppUtils.toDate(_tmp_1) ?: throw IllegalStateException(
                            "Expected NON-NULL 'java.util.Date', but it was NULL."
                        )
                        _item = OfflinePlay(_tmpSongid, _tmpModId, _tmpDate)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    statement.close()
                }
            }
            14 -> {
                OverscrollEffectSupport.stability
                // Builds a ContextSettings from values read out of the composition locals in the
                // given scope: the Android Context, a value cast to Colorable, and the color and
                // padding of an optional ContentPaddingHolder.
                val cs = task as CompositionLocalScope
                val context = CompositionLocalReader.read(cs, AndroidCompositionLocals_androidKt.b) as Context
                val density = CompositionLocalReader.read(cs, androidx.compose.ui.platform.l.h) as Colorable
                val contentPaddingHolder = CompositionLocalReader.read(cs, OverscrollLocals.configuration) as ContentPaddingHolder?
                return contentPaddingHolder?.let { n ->
                    ContextSettings(context, density, n.color, n.padding)
                }
            }
            15 -> {
                // The integer argument only has to be an Int; every index gets the same constant
                // string.
                task as Int
                return "item"
            }
            16 -> {
                // Returns the id of the list item, so two items with the same id give the same
                // result.
                val content = task as UIListItem
                PagedListItemFragment.stability
                return content.getId()
            }
            17 -> {
                val event = task as EventRecord
                val value = event.text
                // An event whose type has ordinal 3 has its text wrapped in the XML comment
                // delimiters <!-- and -->. Every other event type returns its text unchanged.
                // Because the check uses the enum ordinal, reordering that enum's constants
                // changes which events get wrapped.
                return when (event.eventType.ordinal) {
                    3 -> StringFormatter.concat (
                        "<!--",
                        value,
                        "-->"
                    )
                    else -> value
                }
            }
            18 -> {
                // Performs the same mapping as task 17, line for line.
                val event = task as EventRecord
                val value = event.text
                return when (event.eventType.ordinal) {
                    3 -> StringFormatter.concat (
                        "<!--",
                        value,
                        "-->"
                    )
                    else -> value
                }
            }
            19 -> {
                // Registers the player objects as Koin singletons in the root scope. Each
                // definition is created as a single, given any extra secondary types, indexed
                // under its primary type and under its secondary types if it has any, and added to
                // eagerInstances when createdAtStart is set. One instance per type is shared by
                // everyone who asks for it.
                val module = task as Module
                val eagerInstances = module.eagerInstances

                // PlayerEngine is a singleton that is also reachable through PlayerControls and
                // PlayerStateSource, so all three lookups return the same object.
                val engineDefinition = BeanDefinition(RootScope.qualifier, PlayerEngine::class, null, ScaffoldContentLambda2(14), Kind.Singleton, emptyList())
                val engineSingle = StringFormatter.createSingle(engineDefinition, module)
                val engineTypes = engineDefinition.secondaryTypes
                // secondaryTypes is reassigned with a new list each time instead of being changed
                // in place, so the later isEmpty check reads the field again and not the
                // engineTypes value captured above.
                engineDefinition.secondaryTypes = engineTypes + PlayerControls::class
                engineDefinition.secondaryTypes = engineDefinition.secondaryTypes + PlayerStateSource::class
                // The comparison is between two nulls and is therefore always true, so the engine
                // is always indexed under its primary type.
                if (Intrinsics.areEqual(null as Any?, null as Any?)) {
                    module.indexPrimaryType(engineSingle)
                }
                if (!engineDefinition.secondaryTypes.isEmpty()) {
                    module.indexSecondaryTypes(engineSingle)
                }
                if (engineDefinition.createdAtStart) {
                    eagerInstances.add(engineSingle)
                }

                val sessionDefinition = BeanDefinition(RootScope.qualifier, PlayerSession::class, null, ScaffoldContentLambda2(15), Kind.Singleton, emptyList())
                val sessionSingle = StringFormatter.createSingle(sessionDefinition, module)
                val sessionTypes = sessionDefinition.secondaryTypes
                // The session is indexed under its primary type only when bindType returns false.
                // The secondary-type index then depends on whether sessionTypes is non-empty after
                // that call.
                if (!StringFormatter.bindType(SessionSource::class.java, sessionTypes, sessionDefinition, null, null)) {
                    module.indexPrimaryType(sessionSingle)
                }
                if (!sessionTypes.isEmpty()) {
                    module.indexSecondaryTypes(sessionSingle)
                }
                if (sessionDefinition.createdAtStart) {
                    eagerInstances.add(sessionSingle)
                }

                val songDefinition = BeanDefinition(RootScope.qualifier, SongPlayer::class, null, ScaffoldContentLambda2(16), Kind.Singleton, emptyList())
                val songSingle = StringFormatter.createSingle(songDefinition, module)
                val songTypes = songDefinition.secondaryTypes
                // SongPlayer, PlayerSettings, QuizPlayer and BattleManager below follow the same
                // bindType, primary-index and secondary-index steps as PlayerSession, each with
                // its own source interface.
                if (!StringFormatter.bindType(SongPlayerSource::class.java, songTypes, songDefinition, null, null)) {
                    module.indexPrimaryType(songSingle)
                }
                if (!songTypes.isEmpty()) {
                    module.indexSecondaryTypes(songSingle)
                }
                if (songDefinition.createdAtStart) {
                    eagerInstances.add(songSingle)
                }

                val settingsDefinition = BeanDefinition(RootScope.qualifier, PlayerSettings::class, null, ScaffoldContentLambda2(17), Kind.Singleton, emptyList())
                val settingsSingle = StringFormatter.createSingle(settingsDefinition, module)
                val settingsTypes = settingsDefinition.secondaryTypes
                if (!StringFormatter.bindType(SettingsSource::class.java, settingsTypes, settingsDefinition, null, null)) {
                    module.indexPrimaryType(settingsSingle)
                }
                if (!settingsTypes.isEmpty()) {
                    module.indexSecondaryTypes(settingsSingle)
                }
                if (settingsDefinition.createdAtStart) {
                    eagerInstances.add(settingsSingle)
                }

                val battlePlayerDefinition = BeanDefinition(RootScope.qualifier, BattlePlayer::class, null, ScaffoldContentLambda2(18), Kind.Singleton, emptyList())
                val battlePlayerSingle = StringFormatter.createSingle(battlePlayerDefinition, module)
                val battlePlayerTypes = battlePlayerDefinition.secondaryTypes
                // BattlePlayer gets two extra lookup types, BattlePlayerSource and BattleEvents.
                // As with the engine, the null-to-null comparison below always indexes the primary
                // type.
                battlePlayerDefinition.secondaryTypes = battlePlayerTypes + BattlePlayerSource::class
                battlePlayerDefinition.secondaryTypes = battlePlayerDefinition.secondaryTypes + BattleEvents::class
                if (Intrinsics.areEqual(null as Any?, null as Any?)) {
                    module.indexPrimaryType(battlePlayerSingle)
                }
                if (!battlePlayerDefinition.secondaryTypes.isEmpty()) {
                    module.indexSecondaryTypes(battlePlayerSingle)
                }
                if (battlePlayerDefinition.createdAtStart) {
                    eagerInstances.add(battlePlayerSingle)
                }

                val quizDefinition = BeanDefinition(RootScope.qualifier, QuizPlayer::class, null, ScaffoldContentLambda2(19), Kind.Singleton, emptyList())
                val quizSingle = StringFormatter.createSingle(quizDefinition, module)
                val quizTypes = quizDefinition.secondaryTypes
                if (!StringFormatter.bindType(QuizPlayerSource::class.java, quizTypes, quizDefinition, null, null)) {
                    module.indexPrimaryType(quizSingle)
                }
                if (!quizTypes.isEmpty()) {
                    module.indexSecondaryTypes(quizSingle)
                }
                if (quizDefinition.createdAtStart) {
                    eagerInstances.add(quizSingle)
                }

                // These three singletons get no secondary types or eager creation; they are
                // wrapped in a SingletonProvider and indexed only under their own class.
                module.indexPrimaryType(SingletonProvider(BeanDefinition(RootScope.qualifier, QueueDependencies::class, null, ScaffoldContentLambda2(21), Kind.Singleton, emptyList()), 0))
                module.indexPrimaryType(SingletonProvider(BeanDefinition(RootScope.qualifier, NotifyAnalyticsSink::class, null, ScaffoldContentLambda2(22), Kind.Singleton, emptyList()), 0))
                module.indexPrimaryType(SingletonProvider(BeanDefinition(RootScope.qualifier, PlaybackController::class, null, ScaffoldContentLambda2(23), Kind.Singleton, emptyList()), 0))

                // BattleManager is registered after the providers above. Koin resolves
                // dependencies when an instance is created, so this order only matters for
                // duplicate registrations, not for lookups.
                val battleManagerDefinition = BeanDefinition(RootScope.qualifier, BattleManager::class, null, ScaffoldContentLambda2(20), Kind.Singleton, emptyList())
                val battleManagerSingle = StringFormatter.createSingle(battleManagerDefinition, module)
                val battleManagerTypes = battleManagerDefinition.secondaryTypes
                if (!StringFormatter.bindType(BattleSource::class.java, battleManagerTypes, battleManagerDefinition, null, null)) {
                    module.indexPrimaryType(battleManagerSingle)
                }
                if (!battleManagerTypes.isEmpty()) {
                    module.indexSecondaryTypes(battleManagerSingle)
                }
                if (battleManagerDefinition.createdAtStart) {
                    eagerInstances.add(battleManagerSingle)
                }
                return Unit
            }
            20 -> {
                // Delegates to registerKoinDefinitions and returns its Unit result.
                return registerKoinDefinitions(task as Module)
            }
            21 -> {
                val android = task as Context
                // Queries activities that handle PROCESS_TEXT for plain text and keeps only those
                // this app may launch. The flag value 0 asks for the default matches with no extra
                // filtering.
                return android.packageManager.queryIntentActivities(
                    Intent().setAction(
                        "android.intent.action.PROCESS_TEXT"
                    ).setType("text/plain"),
                    0
                ).filter {
                    val ai = it.activityInfo
                    // Activities in the app's own package are kept whether or not they are
                    // exported.
                    if (android.packageName == ai.packageName) 
                        true
                    else {
                        // Activities from other apps must be exported. If they declare a
                        // permission, the app must hold it, because checkSelfPermission returns 0
                        // only when the permission is granted. Example: an exported activity that
                        // requires a permission the app lacks is dropped, and one with no
                        // permission is kept.
                        if ((ai.exported)) {
                            val aip = ai.permission
                            if (aip != null && android.checkSelfPermission(aip) != 0) {
                                false
                            } else true
                        } else false
                    }
                }
            }
            22 -> {
                (task as KeyframesConfig).apply {
                    // Sets up a six-second keyframe cycle that steps in quarter turns. Each step
                    // moves 90 units in 300 ms and then holds for 1200 ms: 90 is reached at 300
                    // and held to 1500, 180 at 1800 held to 3000, 270 at 3300 held to 4500, and
                    // 360 at 4800 held to 6000.
                    durationMillis = 6000
                    // Only the keyframe at 300 ms is given Easings.primary, so it applies to the
                    // segment that starts there, and the other segments keep the config's default
                    // easing.
                    at(90.0f, 300).easing = Easings.primary
                    at(90.0f, 1500)
                    at(180.0f, 1800)
                    at(180.0f, 3000)
                    at(270.0f, 3300)
                    at(270.0f, 4500)
                    at(360.0f, 4800)
                    at(360.0f, 6000)
                }
                return Unit
            }
            23 -> {
                // Passes the semantics scope and ProgressBarRangeInfo.DEFAULT to f.e, then returns
                // Unit.
                androidx.compose.ui.semantics.f.e(
                    task as SemanticsScope, ProgressBarRangeInfo.DEFAULT
                )
                return Unit
            }
            24 -> {
                // Turns a map entry keyed by a QName into a NamedValue of the entry's value and
                // the QName's local part. The namespace URI and prefix are dropped, so two keys
                // that differ only by namespace map to the same name.
                val e = task as Map.Entry<*, *>
                val qn2 = e.key as QName
                val qname = qn2.localPart
                val value = e.value 
                return NamedValue(
                    value, 
                    qname
                )
            }
            25 -> {
                // Adds three string elements to a descriptor builder in the order namespace,
                // localPart, prefix. localPart uses flag 12 and the other two use flag 4. The
                // element indices follow this order, so encoding and decoding depend on it staying
                // fixed.
                val ca = task as DescriptorBuilder
                // The result of BuiltinSerializers.serializer is not used; only
                // TextSerializer.descriptor is passed to the elements.
                BuiltinSerializers.serializer(String.Companion)
                val stringDescriptor = TextSerializer.descriptor
                DescriptorBuilder.addElement(ca, "namespace", stringDescriptor, 4)
                DescriptorBuilder.addElement(ca, "localPart", stringDescriptor, 12)
                DescriptorBuilder.addElement(ca, "prefix", stringDescriptor, 4)
                return Unit
            }
            26 -> {
                // Passes the integer argument with the string "ns" to StringHelpers.prefixed and
                // returns its result.
                return StringHelpers.prefixed(task as Int, "ns")
            }
            27 -> {
                val connection = task as SQLiteConnection
                // Removes every queue entry. Rows in Queue_quiz_question_cross_ref are not touched
                // by this statement.
                val statement = connection.prepare("DELETE FROM queue")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
            28 -> {
                val connection = task as SQLiteConnection
                // Counts all queue entries. The single COUNT row means step() is true and the
                // value is narrowed to Int.
                val statement = connection.prepare("SELECT Count(*) FROM queue")
                try {
                    return if ((statement.step()))
                        statement.getLong(0).toInt()
                    else 
                        0
                } finally {
                    statement.close()
                }
            }
            else -> {
                // Serves every taskId without its own branch. It reads the quiz queue entries that
                // have no linked questions and maps each row to a QueueEntryEntity.
                val connection = task as SQLiteConnection
                // The inner query joins each quiz queue entry to its question cross-references,
                // groups by entry and keeps those with a count of 0. Example: a quiz entry with
                // two linked questions counts 2 and is skipped, while a song entry is left out by
                // the quiz_id filter. The outer SELECT names columns explicitly, so the extra
                // questionsForQuiz column is not among the columns that are read.
                val statement = connection.prepare(
                    "SELECT `id`, `position`, `origin`, `song_id`, `quiz_id`, `quiz_duration`, `history_id`," + 
                    " `song_options_singer`, `song_options_pitch`, `song_options_tempo`, `song_options_volumeChoir`, `song_options_volumeLeadA`, `song_options_volumeLeadB`, `song_options_playModeId`" +
                    " FROM (SELECT Queue.*, COUNT(Queue_quiz_question_cross_ref.question_id) as questionsForQuiz from Queue LEFT JOIN Queue_quiz_question_cross_ref on Queue.id = Queue_quiz_question_cross_ref.queue_entry_id" + 
                    " WHERE Queue.quiz_id IS NOT NULL" +
                    " GROUP BY Queue.id" + 
                    " HAVING questionsForQuiz = 0)"
                )
                try {
                    val _idOffset = StatementUtil.getColumnIndexOrThrow (
                        statement, 
                        "id"
                    )
                    val _positionOffset = StatementUtil.getColumnIndexOrThrow (
                        statement,
                        "position"
                    )
                    val _originOffset = StatementUtil.getColumnIndexOrThrow (
                        statement, 
                        "origin"
                    )
                    val _songidOffset = StatementUtil.getColumnIndexOrThrow (
                        statement,
                        "song_id"
                    )
                    val _quizIdOffset = StatementUtil.getColumnIndexOrThrow (
                        statement, 
                        "quiz_id"
                    )
                    val _quizDurationOffset = StatementUtil.getColumnIndexOrThrow (
                        statement, 
                        "quiz_duration"
                    )
                    val _historyIdOffset = StatementUtil.getColumnIndexOrThrow (
                        statement, 
                        "history_id"
                    )
                    val _songOptionsOffset = StatementUtil.getColumnIndexOrThrow (
                        statement, 
                        "song_options_singer"
                    )
                    val _songOptionsOffset_1 = StatementUtil.getColumnIndexOrThrow (
                        statement, 
                        "song_options_pitch"
                    )
                    val _songOptionsOffset_2 = StatementUtil.getColumnIndexOrThrow (
                        statement,
                        "song_options_tempo"
                    )
                    val _songOptionsOffset_3 = StatementUtil.getColumnIndexOrThrow (
                        statement, 
                        "song_options_volumeChoir"
                    )
                    val _songOptionsOffset_4 = StatementUtil.getColumnIndexOrThrow (
                        statement, 
                        "song_options_volumeLeadA"
                    )
                    val _songOptionsOffset_5 = StatementUtil.getColumnIndexOrThrow (
                        statement, 
                        "song_options_volumeLeadB"
                    )
                    val _songOptionsOffset_6 = StatementUtil.getColumnIndexOrThrow (
                        statement,
                        "song_options_playModeId"
                    )
                    val _result = ArrayList<QueueEntryEntity>()
                    while ((statement.step())) {
                        val _item: QueueEntryEntity
                        val _tmpId: Int
                        _tmpId = statement.getLong(_idOffset).toInt()
                        val _tmpPosition: Int
                        _tmpPosition = statement.getLong(_positionOffset).toInt()
                        val _tmpOrigin: String
                        // origin is read without a null check, so it is taken to be non-null.
                        _tmpOrigin = statement.getText(_originOffset)
                        val _tmpSongId: SongId?
                        val _tmp: String?
                        if (statement.isNull(_songidOffset)) {
                            _tmp = null
                        } else {
                            _tmp = statement.getText(_songidOffset);
                        }
                        _tmpSongId = AppUtils.toSongId(_tmp)
                        val _tmpQuizId: Int?
                        if (statement.isNull(_quizIdOffset)) {
                            _tmpQuizId = null
                        } else {
                            _tmpQuizId = statement.getLong(_quizIdOffset).toInt()
                        }
                        val _tmpQuizDuration: Int?
                        if (statement.isNull(_quizDurationOffset)) {
                            _tmpQuizDuration = null
                        } else {
                            _tmpQuizDuration = statement.getLong(_quizDurationOffset).toInt()
                        }
                        val _tmpHistoryId: Int?
                        if (statement.isNull(_historyIdOffset)) {
                            _tmpHistoryId = null
                        } else {
                            _tmpHistoryId = statement.getLong(_historyIdOffset).toInt()
                        }
                        // The embedded SongOptions is null only when all seven option columns are
                        // NULL. If any one of them has a value, an object is built, and pitch and
                        // tempo are then read as plain integers without a null check.
                        val _tmpSongOptions: SongOptions?
                        if (statement.isNull(_songOptionsOffset) &&
                            statement.isNull(_songOptionsOffset_1) && 
                            statement.isNull(_songOptionsOffset_2) &&
                            statement.isNull(_songOptionsOffset_3) &&
                            statement.isNull(_songOptionsOffset_4) &&
                            statement.isNull(_songOptionsOffset_5) &&
                            statement.isNull(_songOptionsOffset_6)
                        ) {
                            _tmpSongOptions = null
                        } else {
                            val _tmpSinger: String?
                            if (statement.isNull(_songOptionsOffset)) {
                                _tmpSinger = null
                            } else {
                                _tmpSinger = statement.getText(_songOptionsOffset)
                            }
                            val _tmpPitch: Int
                            _tmpPitch = statement.getLong(_songOptionsOffset_1).toInt()
                            val _tmpTempo: Int
                            _tmpTempo = statement.getLong(_songOptionsOffset_2).toInt()
                            val _tmpVolumeChoir: Int?
                            if (statement.isNull(_songOptionsOffset_3)) {
                                _tmpVolumeChoir = null
                            } else {
                                _tmpVolumeChoir = statement.getLong(_songOptionsOffset_3).toInt()
                            }
                            val _tmpVolumeLeadA: Int?
                            if (statement.isNull(_songOptionsOffset_4)) {
                                _tmpVolumeLeadA = null
                            } else {
                                _tmpVolumeLeadA = statement.getLong(_songOptionsOffset_4).toInt()
                            }
                            val _tmpVolumeLeadB: Int?
                            if (statement.isNull(_songOptionsOffset_5)) {
                                _tmpVolumeLeadB = null
                            } else {
                                _tmpVolumeLeadB = statement.getLong(_songOptionsOffset_5).toInt()
                            }
                            val _tmpPlayModeId: Int?
                            if (statement.isNull(_songOptionsOffset_6)) {
                                _tmpPlayModeId = null
                            } else {
                                _tmpPlayModeId = statement.getLong(_songOptionsOffset_6).toInt()
                            }
                            // The parameter order must match the SongOptions constructor, and in
                            // the QueueEntryEntity call below, songOptions comes before historyId
                            // even though the columns are read in the opposite order.
                            _tmpSongOptions = SongOptions(_tmpSinger, _tmpPitch,
                                            _tmpTempo, _tmpVolumeChoir, _tmpVolumeLeadA,
                                            _tmpVolumeLeadB, _tmpPlayModeId)
                        }
                        _item = QueueEntryEntity(_tmpId, _tmpPosition, _tmpOrigin,
                                    _tmpSongId, _tmpQuizId, _tmpQuizDuration, _tmpSongOptions,
                                    _tmpHistoryId)
                        _result.add(_item)
                    }
                    // Returns an empty list when there is no matching entry; the statement is
                    // closed in finally whether the read ends normally or throws.
                    return _result
                } finally {
                    statement.close()
                }
            }
        }
    }
}
