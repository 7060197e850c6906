/*
 * Implements one Callback class whose invoke picks, by the integer kind fixed at construction, one
 * of thirty unrelated behaviours and applies it to target and the call's argument. The behaviours
 * are two SQLite loads that each read one statement twice, Compose drawing for borders and an
 * elevation band, Koin setup, screen navigation, toString helpers and small forwarding actions.
 * Each branch casts target and arg to the types it expects, so a kind paired with the wrong target
 * fails with ClassCastException at the first cast. No state is kept apart from what target holds.
 * The only fixed pairing is the secondary constructor, which always sets kind 18.
 */
package unnamed

import android.content.Intent
import android.graphics.Canvas
import android.media.MediaPlayer

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.ComposeView

import com.syvitro.kfandroid.AppActivity
import com.syvitro.kfandroid.KarafunTvApplication
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.commons_ui.utils.ErrorRedirect
import com.syvitro.kfandroid.content.ContentActivity
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.data.model.Platform
import com.syvitro.kfandroid.data.model.base.Device
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem
import com.syvitro.kfandroid.data.model.quiz.QuizId
import com.syvitro.kfandroid.data.model.song.KFArtist
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.database.dao.history.HistoryDaoImpl
import com.syvitro.kfandroid.device.DeviceChoiceDialog
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceInfo
import com.syvitro.kfandroid.main.AbstractMainFragment
import com.syvitro.kfandroid.main.ListItemActivity
import com.syvitro.kfandroid.presentation.viewmodel.settings.account.AccountSettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.audio.AudioSettingsViewModel
import com.syvitro.kfandroid.remotelogin.LoginActivity
import com.syvitro.kfandroid.subscription.SubscriptionActivity

import io.ellarix.generated.monitoring

import java.util.Date
import java.util.concurrent.ConcurrentHashMap

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection
import kotlin.math.ceil
import kotlin.math.min

import org.koin.core.logger.Level

// Shared callback; [kind] selects which behaviour [invoke] runs on [target].
class HistoryQueryTask(val kind: Int, val target: Any?) : Callback {

    /**
     * Fixes kind to 18 and stores the command as target, so invoke marks that exact instance with
     * " > " when it describes a list of commands.
     */
    constructor(command: EditCommandBase, source: EditProcessorState) : this(18, command)

    /**
     * Loads the history rows, newest lastPlay first, and attaches each row's song, quiz and artist
     * list. The statement is stepped twice: the first pass only gathers relation keys, the DAO's
     * batch fetches fill those maps, and the second pass builds the results from them. The finally
     * block closes the statement whether the read returns or throws.
     */
    private fun loadHistory(
        _connection: SqliteDatabase
    ): ArrayList<HistoryWithRelations?> {
        // target must be the history DAO, or this cast throws ClassCastException.
        val dao = target as HistoryDaoImpl
        val _sql = "SELECT * FROM History ORDER BY lastPlay DESC"
        val _statement: SqlStatement = _connection.prepare(_sql)
        try {
            // Column indices are looked up once by name and used in both passes.
            val _cursorIndexOfId: Int = StatementColumns.indexOf(_statement, "id")
            val _cursorIndexOfLastPlay: Int = StatementColumns.indexOf(_statement, "lastPlay")
            val _cursorIndexOfSongId: Int = StatementColumns.indexOf(_statement, "song_id")
            val _cursorIndexOfQuizId: Int = StatementColumns.indexOf(_statement, "quiz_id")
            val _cursorIndexOfSingerId: Int = StatementColumns.indexOf(_statement, "song_options_singer")
            val _cursorIndexOfPitch: Int = StatementColumns.indexOf(_statement, "song_options_pitch")
            val _cursorIndexOfTempo: Int = StatementColumns.indexOf(_statement, "song_options_tempo")
            val _cursorIndexOfVolumeChoir: Int = StatementColumns.indexOf(_statement, "song_options_volumeChoir")
            val _cursorIndexOfVolumeLeadA: Int = StatementColumns.indexOf(_statement, "song_options_volumeLeadA")
            val _cursorIndexOfVolumeLeadB: Int = StatementColumns.indexOf(_statement, "song_options_volumeLeadB")
            val _cursorIndexOfPlayModeId: Int = StatementColumns.indexOf(_statement, "song_options_playModeId")
            // Keys go in with null or empty values and are filled by the fetch calls below;
            // repeated song or quiz ids collapse into one key, so each related row is requested
            // once.
            val _collectionSong: KeyedArrayMap<String, SongEntityWithRelations?> = KeyedArrayMap<String, SongEntityWithRelations?>(0)
            val _collectionQuiz: LongSparseMap<QuizEntityWithRelations?> = LongSparseMap<QuizEntityWithRelations?>(null)
            val _collectionArtists: LongSparseMap<MutableList<Any?>?> = LongSparseMap<MutableList<Any?>?>(null)
            while (_statement.step()) {
                // Rows whose song or quiz id is null add no key to that map.
                val _tmpKey: String? = if (_statement.isNull(_cursorIndexOfSongId)) null else _statement.getText(_cursorIndexOfSongId)
                if (_tmpKey != null) {
                    _collectionSong.put(_tmpKey, null)
                }
                val _tmpKey_1: Long? = if (_statement.isNull(_cursorIndexOfQuizId)) null else _statement.getLong(_cursorIndexOfQuizId)
                if (_tmpKey_1 != null) {
                    _collectionQuiz.put(_tmpKey_1, null)
                }
                // The artist map is keyed by history id, and each id gets an empty list here; the
                // second pass depends on this.
                val _tmpKey_2: Long = _statement.getLong(_cursorIndexOfId)
                if (!_collectionArtists.containsKey(_tmpKey_2)) {
                    _collectionArtists.put(_tmpKey_2, ArrayList<Any?>())
                }
            }
            // reset rewinds the statement so the second loop reads the same rows again from the
            // first one.
            _statement.reset()
            // The three fetches run between the passes because they need the full key sets and
            // must finish before any lookup.
            dao.fetchSongRelationship(_connection, _collectionSong)
            dao.fetchQuizRelationship(_connection, _collectionQuiz)
            dao.fetchArtistsRelationship(_connection, _collectionArtists)
            val _result: ArrayList<HistoryWithRelations?> = ArrayList<HistoryWithRelations?>()
            while (_statement.step()) {
                val _tmpHistory: History
                val _tmpId: Int = _statement.getLong(_cursorIndexOfId).toInt()
                // A null lastPlay, or a null from toDate, aborts the whole load with
                // IllegalStateException; the row is not skipped.
                val _tmpLastPlay: Date? = AppUtils.toDate(if (_statement.isNull(_cursorIndexOfLastPlay)) null else _statement.getLong(_cursorIndexOfLastPlay))
                if (_tmpLastPlay == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                }
                val _tmpSongId: SongId? = AppUtils.toSongId(if (_statement.isNull(_cursorIndexOfSongId)) null else _statement.getText(_cursorIndexOfSongId))
                val _tmpQuizId: QuizId? = if (_statement.isNull(_cursorIndexOfQuizId)) null else QuizId(_statement.getLong(_cursorIndexOfQuizId).toInt())
                val _tmpSongOptions: SongOptions?
                if ((_statement.isNull(_cursorIndexOfSingerId) && _statement.isNull(_cursorIndexOfPitch)) && (_statement.isNull(
                        _cursorIndexOfTempo
                    ) && _statement.isNull(_cursorIndexOfVolumeChoir) && _statement.isNull(_cursorIndexOfVolumeLeadA) && _statement.isNull(
                        _cursorIndexOfVolumeLeadB
                    ) && _statement.isNull(_cursorIndexOfPlayModeId))
                ) {
                    _tmpSongOptions = null
                } else {
                    val _tmpSinger: String? = if (_statement.isNull(_cursorIndexOfSingerId)) null else _statement.getText(_cursorIndexOfSingerId)
                    val _tmpPitch: Int = _statement.getLong(_cursorIndexOfPitch).toInt()
                    val _tmpTempo: Int = _statement.getLong(_cursorIndexOfTempo).toInt()
                    val _tmpVolumeChoir: Int? = if (_statement.isNull(_cursorIndexOfVolumeChoir)) null else _statement.getLong(_cursorIndexOfVolumeChoir).toInt()
                    val _tmpVolumeLeadA: Int? = if (_statement.isNull(_cursorIndexOfVolumeLeadA)) null else _statement.getLong(_cursorIndexOfVolumeLeadA).toInt()
                    val _tmpVolumeLeadB: Int? = if (_statement.isNull(_cursorIndexOfVolumeLeadB)) null else _statement.getLong(_cursorIndexOfVolumeLeadB).toInt()
                    val _tmpPlayModeId: Int? = if (_statement.isNull(_cursorIndexOfPlayModeId)) null else _statement.getLong(_cursorIndexOfPlayModeId).toInt()
                    _tmpSongOptions = SongOptions(_tmpSinger, _tmpPitch, _tmpTempo, _tmpVolumeChoir, _tmpVolumeLeadA, _tmpVolumeLeadB, _tmpPlayModeId)
                }
                _tmpHistory = History(_tmpId, _tmpLastPlay, _tmpSongId, _tmpQuizId, _tmpSongOptions)
                val _tmpSong: SongEntityWithRelations?
                val _tmpKey_3: String? = if (_statement.isNull(_cursorIndexOfSongId)) null else _statement.getText(_cursorIndexOfSongId)
                // Song and quiz come from the maps filled by the fetches; a null id, a missing key
                // or an entry left null all give null.
                _tmpSong = if (_tmpKey_3 != null) _collectionSong.get(_tmpKey_3) else null
                val _tmpQuiz: QuizEntityWithRelations?
                val _tmpKey_4: Long? = if (_statement.isNull(_cursorIndexOfQuizId)) null else _statement.getLong(_cursorIndexOfQuizId)
                _tmpQuiz = if (_tmpKey_4 != null) _collectionQuiz.get(_tmpKey_4) else null
                val _tmpArtists: MutableList<Any?>
                val _tmpKey_5: Long = _statement.getLong(_cursorIndexOfId)
                // Each history id got a list in the first pass; if no list is found the load
                // throws instead of adding the row.
                _tmpArtists = _collectionArtists.get(_tmpKey_5)
                    ?: throw IllegalStateException("Required value was null.")
                _result.add(HistoryWithRelations(_tmpHistory, _tmpSong, _tmpQuiz, _tmpArtists))
            }
            return _result
        } finally {
            _statement.close()
        }
    }

    // Clips the shape outline to a band at the bottom whose height follows the node's elevation.
    private fun buildElevationOverlay(arg: Any?): Any? {
        val node = target as androidx.compose.material3.f
        val scope = arg as androidx.compose.ui.draw.b
        // The elevation comes from G.d() read as a DpValue and is scaled by scope.density into
        // pixels: elevation 3 at density 2 gives a band 6 pixels high.
        val elevation = (node.G.d() as DpValue).value
        val bandHeight = scope.density * elevation
        val shapePath = PathFactory.create()
        val shape = node.F
        // The node's own shape F is used when set; otherwise the standard token is resolved from
        // the shape set held in the composition locals.
        val outline = (shape ?: ShapeTheme.resolve(NodeLocals.currentValueOf(node, ShapeTheme.localShapes) as ShapeSet, ShapeToken.standard))
            .createOutline(scope.a.f(), scope.a.getLayoutDirection(), scope)
        // Each outline kind is added to shapePath by its own call; any other outline type calls
        // Unreachable.fail and the method returns null.
        if (outline is RectangleOutline) {
            GraphicsPath.addRect(shapePath, outline.rect)
        } else if (outline is RoundedOutline) {
            GraphicsPath.addRoundRect(shapePath, outline.roundRect)
        } else {
            if (outline !is GenericOutline) {
                Unreachable.fail()
                return null
            }
            GraphicsPath.addPath(shapePath, outline.path)
        }
        val bandPath = PathFactory.create()
        // The band spans the full width, taken from the high 32 bits of the packed size, and the
        // bottom bandHeight pixels of the height, from the low 32 bits: for a 200×80 size and a
        // band of 6 the rect runs from 0,74 to 200,80.
        GraphicsPath.addRect(
            bandPath,
            BoundsRect(
                0.0f, Float.fromBits((scope.a.f() and 0xffffffffL).toInt()) - bandHeight,
                Float.fromBits((scope.a.f() shr 32).toInt()), Float.fromBits((scope.a.f() and 0xffffffffL).toInt())
            )
        )
        val clippedPath = PathFactory.create()
        // The band and shape paths are combined with operation 1 into clippedPath, which is handed
        // to scope.b inside PathDrawBlock(2) together with the node.
        clippedPath.combine(bandPath, shapePath, 1)
        return scope.b(PathDrawBlock(2, clippedPath, node))
    }

    /**
     * Stores the startup properties in Koin and loads the Android context module for the
     * application in target. It then runs the monitoring extension on the Koin app and returns
     * UnitResult.INSTANCE.
     */
    private fun configureKoin(arg: Any?): Any {
        val app = target as KarafunTvApplication
        val koinApp = arg as KoinAppScope
        // The literal starts with "prod", so isProd is true, and ApiHost gets false for its second
        // argument and true for its third.
        val isProd = TextUtilsKt.startsWith("prodPlayGeneric", "prod", false)
        val apiBaseUrl = app.getString(R.string.api_base_url)
        val siteUrl = app.getString(R.string.SITE_URL)
        val host = ApiHost(apiBaseUrl, !isProd, isProd, siteUrl)
        val versionCode = 2137
        val apiKey = app.resources.getString(R.string.api_key)
        val apiVersion = app.resources.getString(R.string.api_version)
        // The subscriptions property holds the Kotlin classes of both subscription types, not
        // instances of them.
        val subscriptions = CommonKt.listOfItems(
            Reflection.getOrCreateKotlinClass(PrimarySubscription::class.java),
            Reflection.getOrCreateKotlinClass(SecondarySubscription::class.java)
        )
        val platform = Platform.TV
        // These seven pairs are stored in the registry under the key strings shown, such as "host"
        // and "api_key".
        val properties = kotlin.collections.b.i0(
            Pair("host", host),
            Pair("version_name", "5.22.1"),
            Pair("version_code", versionCode),
            Pair("api_key", apiKey),
            Pair("api_version", apiVersion),
            Pair("subscriptions", subscriptions),
            Pair("PLATFORM", platform)
        )
        val koin = koinApp.koin
        val registry = koin.propertyRegistry
        val registryLogger = (registry.owner as KoinContainer).logger
        // The DEBUG line reports the pair count before putAll. putAll into the concurrent map
        // replaces any value already stored under the same key.
        val message = "load " + properties.size + " properties"
        registryLogger.log(Level.DEBUG, message)
        (registry.properties as ConcurrentHashMap<Any?, Any?>).putAll(properties)
        val logger = koin.logger
        val level = Level.INFO
        // The info line is written only when the logger's level is INFO or lower, so a logger set
        // to ERROR skips it.
        if (logger.level.compareTo(level) <= 0) {
            val infoLogger = koin.logger
            infoLogger.log(level, "[init] declare Android Context")
        }
        // The context module is built by running the builder on an empty ModuleDefinition; only
        // then is it loaded into Koin.
        val contextModule = AndroidContextModuleBuilder(app, 0)
        val module = ModuleDefinition()
        contextModule.invoke(module)
        koin.loadModules(CommonKt.listOfSingle(module), false)
        // Monitoring starts only after the properties and the module are in place.
        koinApp.monitoring()
        return UnitResult.INSTANCE
    }

    /**
     * Dispatches on kind. Each branch does its own casts, so an arg of the wrong type throws, and
     * so does a null arg wherever a branch casts it to a non-null type.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Formats one element for a collection's toString and writes "(this Collection)" when
            // the element is the collection itself, which prevents endless recursion; a null
            // element prints "null".
            0 -> if (arg === target as BaseCollection) "(this Collection)" else arg.toString()
            1 -> {
                // Maps an error redirect to a screen. Account errors open login with first_login
                // set to false, similars open the list screen with the restricted song, and
                // play-next and plans open subscriptions. Any other redirect does nothing.
                val activity = target as AppActivity
                val redirect = arg as ErrorRedirect
                if (redirect is ErrorRedirect.Account) {
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.putExtra("first_login", false)
                    activity.startActivity(intent)
                } else if (redirect is ErrorRedirect.Similars) {
                    val restrictedSong = redirect.restrictedSong
                    val intent = Intent(activity, ListItemActivity::class.java)
                    intent.putExtra("restricted", restrictedSong)
                    activity.startActivity(intent)
                } else if (redirect is ErrorRedirect.PlayNext || redirect is ErrorRedirect.Plans) {
                    activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
                }
                UnitResult.INSTANCE
            }
            2 -> {
                val fragment = target as AbstractMainFragment
                // A null item sets the next-item layout's visibility to 8. An item sets it to 0
                // and fills in title and subtitle, then each view's visibility follows whether the
                // text just set is non-empty.
                val item = arg as AbstractQueueItem?
                if (item == null) {
                    fragment.binding.nextItemLayout.visibility = 8
                } else {
                    fragment.binding.nextItemLayout.visibility = 0
                    fragment.binding.nextItemTitle.text = item.title
                    fragment.binding.nextItemSubtitle.text = item.subtitle
                    val titleView = fragment.binding.nextItemTitle
                    val title = fragment.binding.nextItemTitle.text
                    ViewExtensions.setVisible(titleView, title.length > 0)
                    val subtitleView = fragment.binding.nextItemSubtitle
                    val subtitle = fragment.binding.nextItemSubtitle.text
                    ViewExtensions.setVisible(subtitleView, subtitle.length > 0)
                }
                UnitResult.INSTANCE
            }
            3 -> {
                // Formats a map entry as key=value and writes "(this Map)" for a key or value that
                // is the map itself: an entry a→1 gives "a=1".
                val map = target as BaseMap
                val entry = arg as Map.Entry<*, *>
                val key = entry.key
                val builder = StringBuilder(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            4 -> {
                // Passes the entered text unchanged to the account view model's submit.
                val viewModel = target as AccountSettingsViewModel
                val text = arg as String
                viewModel.submit(text)
                UnitResult.INSTANCE
            }
            5 -> {
                // Calls the node's onUpdate with the host and the node's current value of
                // AndroidCompositionLocals_androidKt.b, which is read at call time.
                val node = target as ViewFactoryNode
                val host = arg as ViewHost
                node.onUpdate.invoke(host, NodeLocals.currentValueOf(node, AndroidCompositionLocals_androidKt.b))
                UnitResult.INSTANCE
            }
            6 -> {
                // Sets the selection-handle semantics to a cursor handle at the provider's current
                // position, with the middle anchor and true as the final flag.
                val provider = target as HandlePositionProvider
                (arg as SemanticsReceiver).set(
                    SemanticsKeys.selectionHandleInfo,
                    HandleInfo(Handle.Cursor, provider.position(), SelectionHandleAnchor.Middle, true)
                )
                UnitResult.INSTANCE
            }
            7 -> {
                // true dispatches SwitchOnEvent and false dispatches SwitchOffEvent; a null arg
                // throws at the cast.
                val viewModel = target as AudioSettingsViewModel
                if (arg as Boolean) {
                    viewModel.dispatch(SwitchOnEvent.INSTANCE)
                } else {
                    viewModel.dispatch(SwitchOffEvent.INSTANCE)
                }
                UnitResult.INSTANCE
            }
            8 -> {
                // Returns DisposeAction(4, provider) and does not touch the provider here.
                val provider = target as androidx.compose.foundation.text.contextmenu.provider.a
                DisposeAction(4, provider)
            }
            9 -> {
                // Border drawing for the node's outline (rectangle, rounded or generic path).
                val node = target as BorderNode
                val scope = arg as androidx.compose.ui.draw.b
                // The border is drawn only when density × width is non-negative and the smaller
                // side of the packed size scope.a.f() is positive. Otherwise NoArgLambda(16) is
                // handed to scope.b.
                val width = node.width
                val result: Any?
                if (scope.density * width >= 0.0f && SizeUtils.minDimension(scope.a.f()) > 0.0f) {
                    val strokePx: Float
                    // Width 0 gives a 1-pixel stroke. Any other width is density × width rounded
                    // up: 2 at density 2.5 gives 5.
                    if (DpValue.areEqual(node.width, 0.0f)) {
                        strokePx = 1.0f
                    } else {
                        val nodeWidth = node.width
                        strokePx = ceil(scope.density * nodeWidth)
                    }
                    // The stroke is capped at half the smaller side, rounded up: a 100×40 size
                    // caps it at 20, so a 5 stays 5.
                    val strokeWidth = min(strokePx, ceil(SizeUtils.minDimension(scope.a.f()) / 2.0f))
                    // halfStroke fills both halves of topLeft, so a 5-pixel stroke starts its rect
                    // at (2.5, 2.5).
                    val halfStroke = strokeWidth / 2.0f
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // Width sits in the high 32 bits and height in the low 32. Shrinking both by
                    // strokeWidth gives 95×35 for 100×40 with stroke 5, so a stroke centred on
                    // that rect reaches the edges.
                    val insetWidth = Float.fromBits((scope.a.f() shr 32).toInt()) - strokeWidth
                    val insetHeight = Float.fromBits((scope.a.f() and 0xffffffffL).toInt()) - strokeWidth
                    val borderSize = (insetWidth.toRawBits().toLong() shl 32) or
                        (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleStroke = strokeWidth * 2.0f
                    val fillArea: Boolean
                    // fillArea is true when two strokes exceed the smaller side. Stroke 5 on a
                    // 40-pixel side gives 10, so false. On a 7-pixel side the cap is 4, and 8 > 7
                    // gives true.
                    if (doubleStroke > SizeUtils.minDimension(scope.a.f())) {
                        fillArea = true
                    } else {
                        fillArea = false
                    }
                    val outline = node.shape.createOutline(scope.a.f(), scope.a.getLayoutDirection(), scope)
                    if (outline is GenericOutline) {
                        val brush = node.brush
                        val outlinePath = outline.path
                        // With fillArea, the outline and brush are handed over as
                        // CapturingLambda(10), and no offscreen image is used.
                        if (fillArea) {
                            result = scope.b(CapturingLambda(10, outline, brush))
                        } else {
                            val colorFilter: TintColorFilter?
                            val imageConfig: Int
                            // A brush gives a tint filter from its colour at full alpha and image
                            // config 1; with no brush there is no filter and the config is 0.
                            if (brush != null) {
                                val tint = ColorValues.copyWithAlpha(1.0f, brush.color)
                                colorFilter = TintColorFilter(tint, 5)
                                imageConfig = 1
                            } else {
                                colorFilter = null
                                imageConfig = 0
                            }
                            // The offscreen image covers only the path bounds; the translation
                            // further down moves (left, top) to its origin.
                            val bounds = (outlinePath as PlatformPath).bounds()
                            val top = bounds.top
                            val left = bounds.left
                            // The cache and its path are created once per node and reused. reset
                            // clears the previous contents before the bounds rect is combined with
                            // the outline using operation 0.
                            var cache = node.cache
                            if (cache == null) {
                                cache = BorderCache()
                                node.cache = cache
                            }
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = PathFactory.create()
                                cache.borderPath = borderPath
                            }
                            borderPath.reset()
                            GraphicsPath.addRect(borderPath, bounds)
                            borderPath.combine(borderPath, outlinePath, 0)
                            val imageRef = Ref.ObjectRef<Any?>()
                            // The image size is the bounds rounded up, packed with width high and
                            // height low: bounds 10.2 wide and 4.1 high give 11×5.
                            val imageWidth = ceil(bounds.right - left).toInt()
                            val imageSize = (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL) or
                                (imageWidth.toLong() shl 32)
                            val borderCache = node.cache!!
                            var image = borderCache.imageBitmap
                            var canvas = borderCache.canvas
                            val currentConfig = if (image != null) BitmapConfig(image.configValue()) else null
                            val compatible: Boolean
                            // With no cached image, compatible is false. A cached image whose
                            // config value is 0 counts as compatible. Otherwise the stored config
                            // must equal the requested one.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val sameConfig = if (image != null) BitmapConfig(image.configValue()) else null
                                compatible = !(sameConfig == null || imageConfig != sameConfig.value)
                            } else {
                                compatible = true
                            }
                            // A new image and canvas are made only when none exists, when the
                            // drawing size is wider or taller than the cached bitmap, or when the
                            // configs are not compatible. Otherwise the cached pair is reused.
                            if (image == null || canvas == null ||
                                Float.fromBits((scope.a.f() shr 32).toInt()) > image.bitmap.width ||
                                Float.fromBits((scope.a.f() and 0xffffffffL).toInt()) > image.bitmap.height ||
                                !compatible
                            ) {
                                image = ImageFactory.createImage((imageSize shr 32).toInt(), (imageSize and 0xffffffffL).toInt(), imageConfig)
                                borderCache.imageBitmap = image
                                canvas = CanvasImpl()
                                canvas.nativeCanvas = Canvas(ImageConversions.toBitmap(image))
                                borderCache.canvas = canvas
                            }
                            var drawScope = borderCache.drawScope
                            if (drawScope == null) {
                                drawScope = CanvasDrawScopeImpl()
                                borderCache.drawScope = drawScope
                            }
                            val drawContext = drawScope.drawContext
                            val params = drawScope.drawParams
                            val targetSize = ShapeOutline.toSize(imageSize)
                            val layoutDirection = scope.a.getLayoutDirection()
                            val drawApi: DrawScopeApi = drawScope
                            // The cached draw scope's density, direction, canvas and size are
                            // saved, pointed at this image, and restored after drawing, so the
                            // shared scope ends up as it was.
                            val previousDensity = params.density
                            val previousLayoutDirection = params.layoutDirection
                            val previousCanvas = params.canvas
                            val previousSize = params.size
                            params.density = scope
                            params.layoutDirection = layoutDirection
                            params.canvas = canvas
                            params.size = targetSize
                            canvas.save()
                            // A black rect the full size of the target is drawn first and covers
                            // whatever a reused bitmap held.
                            DrawScopeApi.drawRectDefault(drawApi, ColorValues.black, 0L, targetSize, 58)
                            val translateX = -left
                            val translateY = -top
                            (drawContext.transform as DrawTransformImpl).translate(translateX, translateY)
                            try {
                                // The outline is stroked at twice the border width. A stroke is
                                // centred on its path, so one border width lies on each side.
                                DrawScopeApi.drawPathDefault(drawApi, outline.path, brush, 0.0f, StrokeStyle(doubleStroke, 0.0f, 0, 0, 30), 52)
                                // Each scale factor is (side + 1) / side about the centre, for
                                // example 1.01 for a side of 100. This widens the second path by
                                // about one pixel before it is drawn.
                                val scaleX = (Float.fromBits((drawApi.getSize() shr 32).toInt()) + 1.0f) /
                                    Float.fromBits((drawApi.getSize() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawApi.getSize() and 0xffffffffL).toInt()) + 1.0f) /
                                    Float.fromBits((drawApi.getSize() and 0xffffffffL).toInt())
                                val center = drawApi.getCenter()
                                val savedSize = drawContext.getSize()
                                drawContext.getCanvas().save()
                                try {
                                    (drawContext.transform as DrawTransformImpl).scale(scaleX, scaleY, center)
                                    DrawScopeApi.drawPathDefault(drawApi, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.getCanvas().restore()
                                    drawContext.setSize(savedSize)
                                }
                            } finally {
                                (drawContext.transform as DrawTransformImpl).translate(-translateX, -translateY)
                            }
                            canvas.restore()
                            params.density = previousDensity
                            params.layoutDirection = previousLayoutDirection
                            params.canvas = previousCanvas
                            params.size = previousSize
                            // prepareToDraw is called after the last write. The image then goes
                            // into an ObjectRef that GenericBorderDraw receives with the bounds,
                            // size and tint filter.
                            image.bitmap.prepareToDraw()
                            imageRef.element = image
                            result = scope.b(GenericBorderDraw(bounds, imageRef, imageSize, colorFilter))
                        }
                    } else if (outline is RoundedOutline) {
                        val brush = node.brush
                        val roundRect = outline.roundRect
                        // When isSimple holds, only topLeftRadius is passed on, along with the
                        // stroke, the offsets and the inset size computed above.
                        if (RoundRectUtils.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                            result = scope.b(RoundedBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                        } else {
                            var cache = node.cache
                            if (cache == null) {
                                cache = BorderCache()
                                node.cache = cache
                            }
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = PathFactory.create()
                                cache.borderPath = borderPath
                            }
                            borderPath.reset()
                            GraphicsPath.addRoundRect(borderPath, roundRect)
                            // Unless filling, an inner round rect inset by strokeWidth on each
                            // side, with each radius reduced by shrinkCorner, is combined with the
                            // outer one using operation 0. A 100-wide rect with stroke 5 has its
                            // inner edges at 5 and 95.
                            if (!fillArea) {
                                val innerPath = PathFactory.create()
                                val innerRight = roundRect.width() - strokeWidth
                                val innerBottom = roundRect.height() - strokeWidth
                                val topLeftRadius = CommonKt.shrinkCorner(strokeWidth, roundRect.topLeftRadius)
                                val topRightRadius = CommonKt.shrinkCorner(strokeWidth, roundRect.topRightRadius)
                                val bottomLeftRadius = CommonKt.shrinkCorner(strokeWidth, roundRect.bottomLeftRadius)
                                val bottomRightRadius = CommonKt.shrinkCorner(strokeWidth, roundRect.bottomRightRadius)
                                GraphicsPath.addRoundRect(
                                    innerPath,
                                    RoundedRect(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                                )
                                borderPath.combine(borderPath, innerPath, 0)
                            }
                            // The cached path is reused across calls and rebuilt after reset each
                            // time, then handed over with the brush as CapturingLambda(9).
                            result = scope.b(CapturingLambda(9, borderPath, brush))
                        }
                    } else if (outline is RectangleOutline) {
                        val brush = node.brush
                        // A rectangle either fills the whole size from the origin or strokes the
                        // inset rect at (halfStroke, halfStroke) with size borderSize. 100×40 with
                        // stroke 5 strokes a 95×35 rect at (2.5, 2.5).
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) scope.a.f() else borderSize
                        val style = if (fillArea) FillStyle.INSTANCE else StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                        result = scope.b(RectBorderDraw(brush, rectTopLeft, rectSize, style))
                    } else {
                        // Any other outline type calls Unreachable.fail and yields null.
                        Unreachable.fail()
                        result = null
                    }
                } else {
                    result = scope.b(NoArgLambda(16))
                }
                result
            }
            10 -> {
                val pagingSource = target as androidx.paging.c
                // Calls e(null) on the b member of the paging object in target and returns
                // UnitResult.INSTANCE.
                pagingSource.b.e(null)
                UnitResult.INSTANCE
            }
            11 -> {
                // Loads songs that have no Catalog row. It uses the same two passes as
                // loadHistory: gather song ids into four maps, reset, fetch all four relations,
                // then build each SongEntityWithRelations. The statement is closed in finally.
                val dao = target as SongDaoImpl
                val connection = arg as SqliteDatabase
                val statement = connection.prepare("SELECT * from song\n                    WHERE song.song_id NOT IN (SELECT Catalog.song_id from Catalog) ")
                try {
                    val formatIndex = StatementColumns.indexOf(statement, "format")
                    val songIdIndex = StatementColumns.indexOf(statement, "song_id")
                    val titleIndex = StatementColumns.indexOf(statement, "title")
                    val metaIndex = StatementColumns.indexOf(statement, "meta")
                    val legalsIndex = StatementColumns.indexOf(statement, "legals")
                    val keyIndex = StatementColumns.indexOf(statement, "key")
                    val yearIndex = StatementColumns.indexOf(statement, "year")
                    val durationIndex = StatementColumns.indexOf(statement, "duration")
                    val lyricsIndex = StatementColumns.indexOf(statement, "lyrics")
                    val freeIndex = StatementColumns.indexOf(statement, "free")
                    val explicitIndex = StatementColumns.indexOf(statement, "explicit")
                    val authorIndex = StatementColumns.indexOf(statement, "author")
                    val selfCommunityIndex = StatementColumns.indexOf(statement, "isSelfCommunity")
                    val favoriteIndex = StatementColumns.indexOf(statement, "favorite")
                    val lastPlayIndex = StatementColumns.indexOf(statement, "lastPlay")
                    val topVocalMatchIndex = StatementColumns.indexOf(statement, "topVocalMatch")
                    val vocalMatchScoreIndex = StatementColumns.indexOf(statement, "vocalMatchScore")
                    val notifyTimeIndex = StatementColumns.indexOf(statement, "notifyTime")
                    val fileSizeIndex = StatementColumns.indexOf(statement, "fileSize")
                    val artistIdIndex = StatementColumns.indexOf(statement, "artist_id")
                    val artistNameIndex = StatementColumns.indexOf(statement, "artist_name")
                    val imageIdIndex = StatementColumns.indexOf(statement, "image_id")
                    val primaryLists = KeyedArrayMap<String, ArrayList<Any?>>(0)
                    val relatedEntities = KeyedArrayMap<String, SongRelatedEntity?>(0)
                    val linkedEntities = KeyedArrayMap<String, SongLinkedEntity?>(0)
                    val secondaryLists = KeyedArrayMap<String, ArrayList<Any?>>(0)
                    // Each row's song id is read as text. It seeds the two list maps with empty
                    // lists and the two entity maps with null, and repeated ids keep a single
                    // entry.
                    while (statement.step()) {
                        val songKey = statement.getText(songIdIndex)
                        if (!primaryLists.containsKey(songKey)) {
                            primaryLists.put(songKey, ArrayList())
                        }
                        relatedEntities.put(statement.getText(songIdIndex), null)
                        linkedEntities.put(statement.getText(songIdIndex), null)
                        val secondKey = statement.getText(songIdIndex)
                        if (!secondaryLists.containsKey(secondKey)) {
                            secondaryLists.put(secondKey, ArrayList())
                        }
                    }
                    statement.reset()
                    dao.fetchPrimaryLists(connection, primaryLists)
                    dao.fetchRelatedEntities(connection, relatedEntities)
                    dao.fetchLinkedEntities(connection, linkedEntities)
                    dao.fetchSecondaryLists(connection, secondaryLists)
                    val result = ArrayList<SongEntityWithRelations>()
                    while (statement.step()) {
                        val format = AppUtils.toFormat(if (statement.isNull(formatIndex)) null else statement.getText(formatIndex))
                        // A null format or song id throws IllegalStateException and ends the whole
                        // query.
                        if (format == null) {
                            throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.Format', but it was NULL.")
                        }
                        val songId = AppUtils.toSongId(if (statement.isNull(songIdIndex)) null else statement.getText(songIdIndex))
                        if (songId == null) {
                            throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.")
                        }
                        val title = statement.getText(titleIndex)
                        val meta = statement.getText(metaIndex)
                        val legals = if (statement.isNull(legalsIndex)) null else statement.getText(legalsIndex)
                        val key = if (statement.isNull(keyIndex)) null else statement.getText(keyIndex)
                        val year: Int? = if (statement.isNull(yearIndex)) null else statement.getLong(yearIndex).toInt()
                        val duration = statement.getLong(durationIndex).toInt()
                        // Flags are stored as integers, and any non-zero value reads as true, not
                        // only 1.
                        val lyrics = statement.getLong(lyricsIndex).toInt() != 0
                        val free = statement.getLong(freeIndex).toInt() != 0
                        val explicit = statement.getLong(explicitIndex).toInt() != 0
                        val author: String? = if (statement.isNull(authorIndex)) null else statement.getText(authorIndex)
                        val isSelfCommunity = statement.getLong(selfCommunityIndex).toInt() != 0
                        val favorite = statement.getLong(favoriteIndex).toInt() != 0
                        val lastPlay = AppUtils.toDate(if (statement.isNull(lastPlayIndex)) null else statement.getLong(lastPlayIndex))
                        val topVocalMatch = statement.getLong(topVocalMatchIndex).toInt() != 0
                        val vocalMatchScore: Int? = if (statement.isNull(vocalMatchScoreIndex)) null else statement.getLong(vocalMatchScoreIndex).toInt()
                        val notifyTime: Int? = if (statement.isNull(notifyTimeIndex)) null else statement.getLong(notifyTimeIndex).toInt()
                        val fileSize: Int? = if (statement.isNull(fileSizeIndex)) null else statement.getLong(fileSizeIndex).toInt()
                        val artistId = statement.getLong(artistIdIndex).toInt()
                        val artistName = statement.getText(artistNameIndex)
                        val artist = KFArtist(artistId, artistName)
                        val imageId = statement.getText(imageIdIndex)
                        val image = Image(imageId)
                        val song = SongEntity(
                            format, songId, title, meta, legals, key, year, duration, lyrics, free, explicit, artist, image, author,
                            isSelfCommunity, favorite, lastPlay, topVocalMatch, vocalMatchScore, notifyTime, fileSize
                        )
                        // The two list relations are read from their maps through f0 by song id
                        // and cast to List. The related and linked entities come straight from
                        // their maps and may be null.
                        val lists = kotlin.collections.b.f0(statement.getText(songIdIndex), primaryLists) as List<Any?>
                        val related = relatedEntities.get(statement.getText(songIdIndex))
                        val linked = linkedEntities.get(statement.getText(songIdIndex))
                        val otherLists = kotlin.collections.b.f0(statement.getText(songIdIndex), secondaryLists) as List<Any?>
                        result.add(SongEntityWithRelations(song, lists, related, linked, otherLists))
                    }
                    result
                } finally {
                    statement.close()
                }
            }
            12 -> {
                val deviceInfo = target as AudioDeviceInfo
                // Emits one lazy item for each channel of the device, with ChannelContent(1,
                // deviceInfo) as the content: 2 channels give 2 items and 0 channels give none.
                val scope = arg as LazyScope
                val channelCount = deviceInfo.channelCount
                val content = ChannelContent(1, deviceInfo)
                LazyScope.itemsDefault(scope, channelCount, androidx.compose.runtime.internal.a(content, 1149730340, true))
                UnitResult.INSTANCE
            }
            13 -> {
                val activity = target as ContentActivity
                val event = arg as UiEvent
                // Only ContentEvent instances reach the view model's onEvent; other UI events are
                // ignored. The view model is read from the delegate on every event.
                if (event is ContentEvent) {
                    (activity.viewModelDelegate.value as ContentViewModel).onEvent(event)
                }
                UnitResult.INSTANCE
            }
            14 -> {
                val view = target as ComposeView
                // Plays the bundled opening sound. runCatching catches any exception from opening,
                // preparing or starting and leaves player null. prepare() runs synchronously on
                // the calling thread before start.
                val player = runCatching {
                    val context = view.context
                    val descriptor = context.assets.openFd("opening_sound.mp3")
                    val mediaPlayer = MediaPlayer()
                    mediaPlayer.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
                    descriptor.close()
                    mediaPlayer.prepare()
                    mediaPlayer.start()
                    mediaPlayer
                }.getOrNull()
                // The player, or null when playback failed, is returned wrapped in
                // DisposeAction(6).
                DisposeAction(6, player)
            }
            15 -> {
                val dialog = target as DeviceChoiceDialog
                val device = arg as Device
                // The selection callback gets the device first; h(false, false) is called on the
                // dialog afterwards.
                dialog.onDeviceSelected.invoke(device)
                dialog.h(false, false)
                UnitResult.INSTANCE
            }
            16 -> {
                val diskCache = target as coil3.disk.a
                // Sets the flag s on the disk cache to true and changes nothing else.
                diskCache.s = true
                UnitResult.INSTANCE
            }
            17 -> {
                val action = target as ActionInvoker
                // Runs the stored action and discards anything it produces.
                action.invoke()
                UnitResult.INSTANCE
            }
            18 -> {
                val current = target as EditCommandBase
                val command = arg as EditCommandBase
                // Identity, not equality, picks the marker: the instance this task was built with
                // gets " > " and every other command gets three spaces, so the lines stay aligned.
                val prefix = if (current === command) " > " else "   "
                val description: String
                // Commit and set-composing commands show only text length and cursor position, for
                // example " > CommitTextCommand(text.length=5, newCursorPosition=1)". Four other
                // types use their own toString and two use fixed names. Any other type shows
                // "Unknown EditCommand:" with its simple name, or "{anonymous EditCommand}" when
                // it has none.
                if (command is CommitTextCmd) {
                    val builder = StringBuilder("CommitTextCommand(text.length=")
                    builder.append(command.textValue.text.length)
                    builder.append(", newCursorPosition=")
                    description = StringUtils.appendAndClose(builder, command.newCursorPosition, ')')
                } else if (command !is SetComposingTextCmd) {
                    if (command is SetComposingRegionCmd) {
                        description = command.toString()
                    } else if (command is DeleteSurroundingCmd) {
                        description = command.toString()
                    } else if (command is DeleteSurroundingCodePointsCmd) {
                        description = command.toString()
                    } else if (command is SetSelectionCmd) {
                        description = command.toString()
                    } else if (command is FinishComposingCmd) {
                        description = "FinishComposingTextCommand()"
                    } else if (command is DeleteAllCmd) {
                        description = "DeleteAllCommand()"
                    } else {
                        val simpleName = Reflection.getOrCreateKotlinClass(command.javaClass).simpleName
                        description = "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                    }
                } else {
                    val builder = StringBuilder("SetComposingTextCommand(text.length=")
                    builder.append(command.textValue.text.length)
                    builder.append(", newCursorPosition=")
                    description = StringUtils.appendAndClose(builder, command.newCursorPosition, ')')
                }
                prefix + description
            }
            19 -> {
                val vector = target as ItemVector
                val content = vector.content
                val size = vector.size
                // Invalidates only the first size entries of content; later slots are not touched,
                // and every entry visited must be Invalidatable.
                for (index in 0 until size) {
                    (content[index] as Invalidatable).invalidate()
                }
                UnitResult.INSTANCE
            }
            20 -> {
                val resolver = target as FontResolver
                val query = arg as TypefaceQuery
                // Resolves a copy of the query with its first field set to null and weight, style,
                // synthesis and cache key kept, then returns the resolved value.
                resolver.resolve(TypefaceQuery(null, query.weight, query.style, query.synthesis, query.cacheKey)).value
            }
            21 -> {
                val owner = target as NamedValues
                val name = arg as String
                val entries = owner.entries
                // Scans every index and keeps the last one whose name equals the argument. The
                // result is true when no name matches or the matched value is null: names [a, b]
                // with values [1, null] give false for "a" and true for "b" or "c".
                val iterator = IntRanges.until(0, entries.size()).iterator()
                var match: Any? = null
                while ((iterator as RangeIterator).hasMore) {
                    val candidate = iterator.next()
                    if (name == entries.nameAt((candidate as Number).toInt())) {
                        match = candidate
                    }
                }
                val index = match as Int?
                (if (index != null) entries.valueAt(index) else null) == null
            }
            22 -> {
                val source = target as EventSource
                val sink = arg as EventSink
                // Only builds and returns PairLambda(1, source, sink).
                PairLambda(1, source, sink)
            }
            // The connection comes from arg; loadHistory takes the DAO from target.
            23 -> loadHistory(arg as SqliteDatabase)
            24 -> {
                val counter = target as Ref.IntRef
                val entry = arg as IndexedEntry
                "${counter.element++}:${entry.label}"
            }
            25 -> buildElevationOverlay(arg)
            26 -> {
                val queue = target as QueueManager
                // A null arg throws at !!; otherwise the event and the queue manager go to
                // QueueEvents.dispatch.
                QueueEvents.dispatch(arg!!, queue)
                UnitResult.INSTANCE
            }
            27 -> configureKoin(arg)
            28 -> {
                val sdk = target as io.ellarix.sdk.core.b
                val events = arg as List<*>
                // Nothing happens while sdk.g.b is null. Otherwise the events are passed on with
                // sdk.g.f == true, so a null flag counts as false, and the two calls after it run
                // in that order.
                val session = sdk.g.b
                if (session != null) {
                    sdk.e.g(session, events, sdk.g.f == true)
                    sdk.r = sdk.e.j
                    sdk.e.c().i()
                }
                UnitResult.INSTANCE
            }
            else -> (target as IndexedLookup).get(arg as Int)
        }
    }
}
