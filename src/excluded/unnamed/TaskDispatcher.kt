/*
 * Runs one of a fixed set of small actions against a single stored object, picked by an integer
 * code in the when block inside invoke. Each branch casts target to the type its code expects. It
 * then either calls a side-effecting method and returns UnitValue, or returns an object it builds
 * or looks up. The largest branch makes three passes over one buffered source to decode an image
 * stream into a sampled, scaled and EXIF-corrected bitmap. The last branch finds or creates a DI
 * scope for a fragment and links it to the activity's scope. Pairing each taskId with a target of
 * the matching type is up to the caller; a mismatch fails with ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.window.embedding.ExtensionEmbeddingBackend
import coil3.size.Precision
import coil3.size.Scale
import com.google.accompanist.drawablepainter.DrawablePainter
import com.syvitro.kfandroid.core.list.SongListFilter
import com.syvitro.kfandroid.core.network.NetworkStateMonitor
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.song.KFArtist
import com.syvitro.kfandroid.device.DeviceChoiceDialog
import com.syvitro.kfandroid.engine.EngineManagerImpl
import com.syvitro.kfandroid.input_audio.core.manager.BluetoothScoManager
import com.syvitro.kfandroid.input_audio.core.repository.AudioDeviceRepository
import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioViewModel
import com.syvitro.kfandroid.library.CommunityFragment
import com.syvitro.kfandroid.library.FavoriteFragment
import com.syvitro.kfandroid.list.BaseListItemFragment
import com.syvitro.kfandroid.main.ArtistSongsFragment
import com.syvitro.kfandroid.presentation.viewmodel.settings.account.AccountViewModel
import com.syvitro.kfandroid.presentation.viewmodel.songs.SongsViewModel
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.update
import org.koin.androidx.scope.ScopeFragment
import org.koin.core.logger.Level
import timber.log.Timber

/**
 * taskId picks the branch and target is the object that branch acts on; both are fixed at
 * construction, so an instance performs the same action each time it is invoked.
 */
class TaskDispatcher(
    @JvmField val taskId: Int,
    @JvmField val target: Any,
) : Invokable {
    /**
     * Codes 0 to 28 have their own branches; any other value, negatives included, falls to the
     * else branch, which treats target as a ScopeFragment.
     */
    override fun invoke(): Any? {
        // Shared return value for the branches that run only for their side effect.
        val value = UnitValue

        when (taskId) {
            0 -> {
                // The bare cast smart-casts target so the next line can call the view-model method
                // on it directly.
                this.target as AccountViewModel
                this.target.openSessionWithEmptyDevice()
                return value
            }

            1 -> {
                val viewModel = this.target as com.syvitro.kfandroid.presentation.viewmodel.settings.account.DeleteAccountViewModel
                viewModel.confirmDeleteAccount()
                return value
            }

            2 -> {
                BundleUtils.process(target as BundleHolder)
                return value
            }

            3 -> {
                return (target as ValueSource).read()
            }

            4 -> {
                return (target as Array<Any?>).iterator()
            }

            5 -> {
                val fragment = this.target as ArtistSongsFragment
                // The filter and the origin both use the same artistId, read twice from
                // detailViewModel.value, which must hold a KFArtist or the cast fails.
                return FragmentUtils.arrayListOfItems(
                    SongListFilter.Artist((fragment.detailViewModel.value as KFArtist).artistId),
                    Origin.Artist((fragment.detailViewModel.value as KFArtist).artistId)
                )
            }

            6 -> {
                val repository = this.target as AudioDeviceRepository
                return AudioDeviceRepository.resolveAudioManager(repository)
            }

            7 -> {
                val fragment = this.target as BaseListItemFragment
                // Focus is requested on the empty-list view before any target is chosen; that
                // result and whether the first RecyclerView child is shown are used only in the
                // log line below.
                val isEmpty: Boolean = fragment.binding.searchEmptyListView.requestFocus()
                val recyclerView = fragment.binding.recyclerView
                val isFirstItemVisible: Boolean? = recyclerView.firstChildOrNull()?.isShown
                Timber.a.a("::FOCUS SEARCH -> onRequestFocusDescendants Searching for previous item ${fragment.previousPosition}, empty : $isEmpty, first rv item visible : $isFirstItemVisible")
                // Fallback order: the item at previousPosition if its view holder is bound and
                // shown, else the first attached child if shown, else the empty-list view. The
                // result is whether the chosen view accepted focus. Example: if previousPosition
                // is 5 but that row has scrolled away, its holder is null, so the first child is
                // tried.
                return if (fragment.previousPosition != null &&
                    fragment.binding.recyclerView.findViewHolderForAdapterPosition(fragment.previousPosition!!)?.itemView?.isShown == true
                ) {
                    fragment.binding.recyclerView.findViewHolderForAdapterPosition(fragment.previousPosition!!)?.itemView?.requestFocus() == true
                } else if (fragment.binding.recyclerView.firstChildOrNull()?.isShown == true) {
                    fragment.binding.recyclerView.firstChildOrNull()?.requestFocus() == true
                } else {
                    fragment.binding.searchEmptyListView.requestFocus()
                }
            }

            8 -> {
                return target as ProvidedValue
            }

            9 -> {
                val data = target as coil3.decode.a
                val options = BitmapFactory.Options()
                val decodeOptions = data.b
                val context = decodeOptions.context

                // Wraps the image source so read errors are recorded, then buffers it so peek()
                // can read ahead without consuming bytes needed by the final decode.
                val failureSource = FailureTrackingSource(data.a.source())
                val source = PeekableBufferedSource(failureSource)

                // Read only the image bounds first.
                options.inJustDecodeBounds = true
                // The bounds pass reads a peeked copy, so the main source stays at its start while
                // outWidth, outHeight, outMimeType and outConfig are filled.
                BitmapFactory.decodeStream(SourceStream(source.peek(), 1), null, options)
                // BitmapFactory signals a failed decode by returning null rather than throwing, so
                // any error the wrapper recorded during this pass is rethrown here.
                failureSource.failure?.let { throw it }

                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                // Only these four MIME types are searched for an EXIF orientation; all others get
                // ExifTransform.NONE.
                val isExif = mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/webp" || mimeType == "image/heic" || mimeType == "image/heif")
                val metadata = if (isExif) {
                    val exifInterface = ExifInputStream(SourceStream(source.peek(), 1))
                    val exifDataWrapper = ExifReader(exifInterface)
                    // A missing or unparseable Orientation tag falls back to 1, the value that
                    // means no rotation or mirror.
                    val orientation = exifDataWrapper.findAttribute("Orientation")?.let {
                        try {
                            it.intValue(exifDataWrapper.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } ?: 1
                    // Codes 2, 4, 5 and 7 include a mirror. Combined with the rotation table
                    // below, code 6 gives 90 degrees unflipped and code 7 gives 90 degrees
                    // flipped.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotationOrientation = exifDataWrapper.findAttribute("Orientation")?.let {
                        try {
                            it.intValue(exifDataWrapper.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } ?: 1
                    // Codes 1 and 2, and any unknown code, give 0 degrees.
                    val rotationDegrees = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifTransform(rotationDegrees, isFlipped)
                } else {
                    ExifTransform.NONE
                }
                // Rethrows any error recorded while the EXIF pass read its peeked copy.
                failureSource.failure?.let { throw it }

                options.apply {
                    inMutable = false

                    // Use the requested color space, if any.
                    val colorSpace = ExtraLookup.get(decodeOptions, DecodeExtras.colorSpace) as ColorSpace?
                    if (colorSpace != null) {
                        inPreferredColorSpace = ExtraLookup.get(decodeOptions, DecodeExtras.colorSpace) as ColorSpace
                    }

                    // Set whether or not to premultiply the bitmap by the alpha channel.
                    inPremultiplied = ExtraLookup.get(decodeOptions, DecodeExtras.premultipliedAlpha) as Boolean

                    // Flipped or rotated images can't use a hardware config.
                    var requestedConfig = ExtraLookup.get(decodeOptions, DecodeExtras.bitmapConfig) as Bitmap.Config?
                    if ((metadata.isFlipped || metadata.rotationDegrees > 0) &&
                        (requestedConfig == null || requestedConfig == Bitmap.Config.HARDWARE)
                    ) {
                        // Rotated or mirrored output is redrawn through a Canvas further down, so
                        // a missing or HARDWARE request becomes ARGB_8888.
                        requestedConfig = Bitmap.Config.ARGB_8888
                    }
                    // RGB_565 is chosen only for JPEG, which carries no alpha channel, and only
                    // when the config so far is ARGB_8888.
                    if (ExtraLookup.get(decodeOptions, DecodeExtras.allowRgb565) as Boolean &&
                        requestedConfig == Bitmap.Config.ARGB_8888 && outMimeType == "image/jpeg"
                    ) {
                        requestedConfig = Bitmap.Config.RGB_565
                    }
                    // outConfig comes from the bounds pass, so a wide-gamut RGBA_F16 source keeps
                    // F16 unless HARDWARE was requested.
                    inPreferredConfig = if (outConfig == Bitmap.Config.RGBA_F16 && requestedConfig != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        requestedConfig
                    }
                }

                // Determine the sampling size to use for the bitmap.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    // When EXIF turns the image sideways, width and height are swapped so the
                    // target size is matched against the image as it will be shown.
                    val isSideways = metadata.rotationDegrees == 90 || metadata.rotationDegrees == 270
                    val srcWidth = if (isSideways) options.outHeight else options.outWidth
                    val srcHeight = if (isSideways) options.outWidth else options.outHeight
                    val scale = decodeOptions.scale
                    val dstSize = SizeMath.destinationSize(
                        srcWidth,
                        srcHeight,
                        decodeOptions.size,
                        scale,
                        ExtraLookup.get(decodeOptions, SizeExtras.maxSize) as ImageSize
                    )
                    // The destination size is packed as width in the high and height in the low 32 bits.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // Each ratio is rounded down to a power of two for inSampleSize. If the
                    // destination is larger than the source, the integer division gives 0,
                    // highestOneBit(0) is 0, and the clamp below raises the sample size to 1.
                    val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                    // FILL takes the smaller ratio so both sides stay at least the destination
                    // size; FIT takes the larger so both fit inside. Example: a 3000x2000 source
                    // with a 1000x1000 destination gives ratios highestOneBit(3)=2 and
                    // highestOneBit(2)=2, so the sample size is 2.
                    var sampleSize = when (scale) {
                        Scale.FILL -> Math.min(widthRatio, heightRatio)
                        Scale.FIT -> Math.max(widthRatio, heightRatio)
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize

                    // Sampling only halves sizes, so the remaining gap is closed with density
                    // scaling. Continuing the example: 1000/1500≈0.667 and 1000/1000=1.0, so FIT
                    // takes 0.667 and FILL takes 1.0.
                    val widthScale = dstWidth / (srcWidth / sampleSize.toDouble())
                    val heightScale = dstHeight / (srcHeight / sampleSize.toDouble())
                    var scaleFactor = when (scale) {
                        Scale.FILL -> Math.max(widthScale, heightScale)
                        Scale.FIT -> Math.min(widthScale, heightScale)
                    }
                    // With INEXACT precision the sampled image is never enlarged.
                    if (decodeOptions.precision == Precision.INEXACT && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    val isExactScale = scaleFactor == 1.0
                    // BitmapFactory scales by inTargetDensity/inDensity. Putting Int.MAX_VALUE on
                    // one side keeps that ratio as close to scaleFactor as integers allow; for
                    // 0.667, inDensity is Int.MAX_VALUE and inTargetDensity is about two thirds of
                    // it.
                    options.inScaled = !isExactScale
                    if (!isExactScale) {
                        if (scaleFactor > 1.0) {
                            options.inDensity = MathHelper.roundToInt(Int.MAX_VALUE / scaleFactor)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = MathHelper.roundToInt(Int.MAX_VALUE * scaleFactor)
                        }
                    }
                } else {
                    // With unknown dimensions the image is decoded at full size with no scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // The full decode consumes the buffered source itself. On any throw, the source is
                // closed together with that error and the error is rethrown; on success it is
                // closed on the next line.
                var decoded: Bitmap? = try {
                    BitmapFactory.decodeStream(SourceStream(source, 1), null, options)
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        Closeables.closeFinally(source, e)
                    }
                }
                source.close()
                // Rethrows a read error recorded during the full decode even if a bitmap came
                // back.
                failureSource.failure?.let { throw it }

                // Apply any necessary transformations.
                val output = if (decoded != null) {
                    // Giving the bitmap the screen's density lets the BitmapDrawable below draw it
                    // at its pixel size without further density scaling.
                    decoded.density = context.resources.displayMetrics.densityDpi
                    if (metadata.isFlipped || metadata.rotationDegrees > 0) {
                        val matrix = Matrix()
                        val cx = decoded.width / 2f
                        val cy = decoded.height / 2f

                        // Apply the Exif rotation/flip.
                        if (metadata.isFlipped) {
                            // The mirror is applied first and the rotation second, both around the
                            // centre; reversing them would mirror the other axis for 90 and 270
                            // degrees.
                            matrix.postScale(-1f, 1f, cx, cy)
                        }
                        if (metadata.rotationDegrees > 0) {
                            matrix.postRotate(metadata.rotationDegrees.toFloat(), cx, cy)
                        }

                        // Translate the bitmap to align its top-left corner with (0, 0).
                        val rect = RectF(0f, 0f, decoded.width.toFloat(), decoded.height.toFloat())
                        // Example: a 400x200 bitmap rotated 90 degrees around (200,100) maps to
                        // left 100 and top -100, so it is shifted by (-100, 100) into a 200x400
                        // area.
                        matrix.mapRect(rect)
                        if (rect.left != 0f || rect.top != 0f) {
                            matrix.postTranslate(-rect.left, -rect.top)
                        }

                        // Draw the bitmap into a new bitmap with the correct size.
                        val rotated = if (metadata.rotationDegrees != 90 && metadata.rotationDegrees != 270) {
                            Bitmap.createBitmap(decoded.width, decoded.height, decoded.config ?: Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(decoded.height, decoded.width, decoded.config ?: Bitmap.Config.ARGB_8888)
                        }
                        Canvas(rotated).drawBitmap(decoded, matrix, BitmapPaints.paint)
                        // The decoded bitmap is recycled once redrawn, so only the oriented copy
                        // stays alive.
                        decoded.recycle()
                        decoded = rotated
                    }

                    // Convert the bitmap.
                    val resources = context.resources
                    val image = ResultValue.toImage(BitmapDrawable(resources, decoded))
                    // The flag is true when sampling or density scaling changed the size from the
                    // source.
                    DecodedImage(image, options.inSampleSize > 1 || options.inScaled)
                } else {
                    Checks.fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                    null
                }
                return output
            }

            10 -> {
                val manager = this.target as BluetoothScoManager
                // "audio" is the service name that Context.AUDIO_SERVICE holds.
                return manager.context.getSystemService("audio") as AudioManager
            }

            11 -> {
                return this.target as SharedInstance
            }

            12 -> {
                val fragment = this.target as CommunityFragment
                (fragment.songsViewModel.value as SongsViewModel).refresh()
                return value
            }

            13 -> {
                val viewModel = this.target as ComplexAudioViewModel
                // Clears only pendingDialog in a single atomic update, keeping every other state
                // field.
                viewModel.stateFlow.update { it.copy(pendingDialog = null) }
                return value
            }

            14 -> {
                return ResultValue.fromPair(target as Pair<*, *>)
            }

            15 -> {
                return (target as LongClickAction).open(":memory:")
            }

            16 -> {
                val monitor = this.target as NetworkStateMonitor
                // "connectivity" is the service name that Context.CONNECTIVITY_SERVICE holds.
                return monitor.context.getSystemService("connectivity") as ConnectivityManager
            }

            17 -> {
                return (this.target as ValueFactory).create()
            }

            18 -> {
                val orientation = this.target as Orientation
                // The offset starts at 0 along the given orientation.
                return OrientedOffset(orientation, 0f)
            }

            19 -> {
                this.target as androidx.lifecycle.a
                this.target.m = null
                return value
            }

            20 -> {
                this.target as ClosableHandle
                this.target.close()
                return value
            }

            21 -> {
                val sp = this.target as PendingTask
                PendingTask.execute(sp)
                return value
            }

            22 -> {
                val view = target as ComposeView
                val context = view.context

                // Removes the app's own storage in this order: the cache, the code cache, the
                // shared_prefs directory under dataDir, each database listed by databaseList, and
                // finally filesDir. deleteDatabase also removes each database's journal files.
                FileUtils.deleteRecursively(context.cacheDir)

                FileUtils.deleteRecursively(context.codeCacheDir)

                FileUtils.deleteRecursively(File(context.applicationInfo.dataDir, "shared_prefs"))
                context.databaseList().forEach {
                    context.deleteDatabase(it)
                }
                FileUtils.deleteRecursively(context.filesDir)
                return value
            }

            23 -> {
                val fragment: DialogFragment = this.target as DeviceChoiceDialog
                fragment.h(false, false)
                return value
            }

            24 -> {
                val wrapper = this.target as DrawablePainter
                return PainterCallback(1, wrapper)
            }

            25 -> {
                val manager = this.target as EngineManagerImpl
                return manager.context.getSystemService("audio") as AudioManager
            }

            26 -> {
                // Entries are keyed by key(); when two entries share a key, associateBy keeps the
                // last one.
                return (target as EntrySource).entries().associateBy { (it as KeyedEntry).key() }
            }

            27 -> {
                return ExtensionEmbeddingBackend.a(target as ExtensionEmbeddingBackend)
            }

            28 -> {
                val fragment = target as FavoriteFragment
                // Captures the filter bar's state at call time. The two callbacks share the
                // fragment and differ only in their code, 0 or 1.
                val areSongFiltersVisible = fragment.binding.filterBar.songFilter.isEnabled()
                val areArtistFiltersVisible = fragment.binding.filterBar.artistFilter.isEnabled()
                val selectedTab = fragment.binding.filterBar.songFilter.selectedTabPosition

                return ProcessResults(
                    areSongFiltersVisible,
                    areArtistFiltersVisible,
                    selectedTab,
                    FavoriteFilterCallback(fragment, 0),
                    FavoriteFilterCallback(fragment, 1)
                )
            }

            else -> {
                // The scope is looked up by the fragment's scope id in the registry's map and
                // created only when absent, so repeated calls return the same scope.
                val fragment = target as ScopeFragment
                val scopeName: String = ScopeIds.scopeId(fragment)
                val registry = ScopeSupport.container(fragment).registry
                var retainedScope = (registry.scopes as ConcurrentHashMap<*, *>)[scopeName] as DiScope?
                if (retainedScope == null) {
                    val parameters = ScopeDefaults.qualifier
                    retainedScope = ScopeSupport.container(fragment).createScope(
                        ScopeIds.scopeId(fragment),
                        ClassQualifier(fragment::class),
                        fragment,
                        parameters
                    )
                    // The cleaner callback and lifecycle observer are attached only when the scope
                    // is created here, so an existing scope does not receive them a second time.
                    val options = ScopeCleanerOnViewModelCleared()
                    retainedScope.callbacks.add(options)

                    val observer = DefaultLifecycleObserverAdapter(0, retainedScope)
                    fragment.lifecycle.a(observer)
                }

                // Parent linking runs on every call, not only on creation. A null activity, or one
                // that is not an ActivityScopeHolder, gives null from as?, and only a debug
                // message is logged.
                val activity = fragment.activity
                val scoped: ActivityScopeHolder? = activity as? ActivityScopeHolder
                var parentScope: DiScope? = null
                if (scoped != null) {
                    parentScope = scoped.scope as DiScope
                }

                val logger = retainedScope.container.logger
                if (parentScope != null) {
                    logger.log(Level.DEBUG, "Link to parent activity scope: '${parentScope.id}'")
                    retainedScope.linkTo(parentScope)
                } else {
                    logger.log(
                        Level.DEBUG,
                        "Fragment '$fragment' can't be linked to parent activity scope. No Parent Activity Scope found."
                    )
                }
                // Returns the found or newly created scope, linked to the parent scope when one
                // was found.
                return retainedScope
            }
        }
    }
}

// Returns the first child, or null when the group is empty.
private fun ViewGroup.firstChildOrNull(): View? =
    if (childCount > 0) getChildAt(0) ?: throw IndexOutOfBoundsException() else null
