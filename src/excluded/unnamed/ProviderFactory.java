/*
 * Zero-argument function whose kind, fixed at construction, selects what invoke returns: a theme,
 * serializers for timeline enums, a disk cache, window-area and window-info entry points, an
 * initial state, collection and sealed-class serializers for XML data types, or date-time
 * adapters. Both constructors store only the kind. Cases that use new build a fresh object on
 * every call, so callers wanting one instance must keep the result. Kind 11 always throws instead
 * of returning.
 */
package unnamed;

import android.os.StatFs;

import androidx.window.area.WindowAreaController;
import androidx.window.layout.WindowInfoTracker;

import io.ellarix.data.timeline.ScreenType;
import io.ellarix.data.timeline.UiInteractionKind;
import io.ellarix.data.timeline.UiPerformanceKind;

import java.io.File;
import java.lang.annotation.Annotation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

public final class ProviderFactory implements Function0 {
    /**
     * Values 0 to 28 pick specific cases; any other value, negatives included, builds the edit
     * item sealed serializer.
     */
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    public ProviderFactory(int kind, Object ignored) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return new Theme();
            }
            case 1: {
                return ScreenType.Companion.serializer();
            }
            case 2: {
                return UiInteractionKind.Companion.serializer();
            }
            case 3: {
                return UiInteractionKind.a();
            }
            case 4: {
                return ScreenType.Companion.serializer();
            }
            case 5: {
                return UiPerformanceKind.Companion.serializer();
            }
            case 6: {
                return UiPerformanceKind.a();
            }
            case 7: {
                // Kind 7 creates the disk cache in a subdirectory of the cache root, sized from
                // the total capacity of the volume holding it.
                CoroutineDispatcher dispatcher = DiskCacheDefaults.dispatcher;
                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                RootLocation directory = DiskCacheDefaults.cacheRoot.resolve("coil3_disk_cache");
                // 10485760 bytes is 10 MiB, the size kept when the volume cannot be measured.
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    // StatFs needs an existing path; the result of mkdir is ignored because a
                    // directory that already exists works too.
                    file.mkdir();
                    StatFs stats = new StatFs(file.getAbsolutePath());
                    // Example: 4096-byte blocks times 7,812,500 blocks is 32,000,000,000 bytes, 2%
                    // is 640,000,000, which is clamped down to 262144000 (250 MiB).
                    long blockCount = stats.getBlockCountLong();
                    // 2% of the volume, kept between 10 MiB and 250 MiB
                    maxSize = RangeUtil.coerceIn((long)(0.02 * (stats.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // keeps the minimum size
                }
                return new DiskCacheImpl(maxSize, context, dispatcher, directory);
            }
            case 8: {
                return WindowAreaController.a();
            }
            case 9: {
                return WindowInfoTracker.Companion.a();
            }
            case 10: {
                return new InitialState(0);
            }
            case 11: {
                // This kind produces no value and only throws with the message given.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            }
            case 12: {
                // Kinds 12 to 17, 20 to 24 and 26 to 28 wrap an element serializer in a
                // CollectionSerializer.
                return new CollectionSerializer(XmlSetlistSerializer.INSTANCE, 0);
            }
            case 13: {
                return new CollectionSerializer(XmlPlaylistSerializer.INSTANCE, 0);
            }
            case 14: {
                return new CollectionSerializer(XmlListSerializer.INSTANCE, 0);
            }
            case 15: {
                return new CollectionSerializer(XmlSongSerializer.INSTANCE, 0);
            }
            case 16: {
                // The XmlListEntry serializer is looked up by its Kotlin class with an empty
                // annotation array instead of being referenced directly.
                return new CollectionSerializer(SerializerFactoryHolder.Companion.serializer(new TypeInfo(Reflection.getOrCreateKotlinClass(XmlListEntry.class), new Annotation[0])), 0);
            }
            case 17: {
                return new CollectionSerializer(XmlAlbumSerializer.INSTANCE, 0);
            }
            case 18: {
                return new XmlDateTimeAdapter();
            }
            case 19: {
                return new XmlDateTimeAdapter();
            }
            case 20: {
                return new CollectionSerializer(XmlQuizSerializer.INSTANCE, 0);
            }
            case 21: {
                return new CollectionSerializer(XmlSetlistEntrySerializer.INSTANCE, 0);
            }
            case 22: {
                return new CollectionSerializer(XmlTagSerializer.INSTANCE, 0);
            }
            case 23: {
                return new CollectionSerializer(SerializerFactoryHolder.Companion.serializer(new TypeInfo(Reflection.getOrCreateKotlinClass(XmlListEntry.class), new Annotation[0])), 0);
            }
            case 24: {
                return new CollectionSerializer(XmlFavoriteSerializer.INSTANCE, 0);
            }
            case 25: {
                // A sealed-class serializer pairs subclasses with serializers by position, so the
                // class array and the serializer array must list the three subtypes in the same
                // order.
                return new SealedClassSerializer("com.syvitro.kfandroid.data.dto.XmlSetlist.XmlSetlistItem", Reflection.getOrCreateKotlinClass(XmlSetlistItem.class), new KClassRef[]{Reflection.getOrCreateKotlinClass(XmlSetlistCommunity.class), Reflection.getOrCreateKotlinClass(XmlSetlistSong.class), Reflection.getOrCreateKotlinClass(XmlSetlistQuiz.class)}, new KSerializer[]{XmlSetlistCommunityItemSerializer.INSTANCE, XmlSetlistSongItemSerializer.INSTANCE, XmlSetlistQuizItemSerializer.INSTANCE}, new Annotation[0]);
            }
            case 26: {
                return new CollectionSerializer(XmlSetlistItem.Companion.serializer(), 0);
            }
            case 27: {
                return new CollectionSerializer(XmlSetlistChecksumSerializer.INSTANCE, 0);
            }
            case 28: {
                return new CollectionSerializer(XmlSetlistEditItem.Companion.serializer(), 0);
            }
            default: {
                // Same pairing rule as kind 25, applied to the edit item subtypes.
                return new SealedClassSerializer("com.syvitro.kfandroid.data.dto.XmlSetlistEditItemList.XmlSetlistEditItem", Reflection.getOrCreateKotlinClass(XmlSetlistEditItem.class), new KClassRef[]{Reflection.getOrCreateKotlinClass(XmlSetlistEditCommunity.class), Reflection.getOrCreateKotlinClass(XmlSetlistEditSong.class), Reflection.getOrCreateKotlinClass(XmlSetlistEditQuiz.class)}, new KSerializer[]{XmlSetlistEditCommunityItemSerializer.INSTANCE, XmlSetlistEditSongItemSerializer.INSTANCE, XmlSetlistEditQuizItemSerializer.INSTANCE}, new Annotation[0]);
            }
        }
    }
}
