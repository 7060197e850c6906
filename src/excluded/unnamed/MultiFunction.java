/*
 * Serves several single-method callback interfaces from one class; only apply_2 reads the int kind
 * fixed at construction, while accept, applyTo and get ignore it. For kind 1, apply_2 tests
 * whether a Cursor has rows. Other kinds convert Bundles into a timeline window, track selection
 * state, a media3 format, a group override or an Item2, and one kind turns an Item2 back into a
 * Bundle. Most keys are read with explicit defaults, so a missing key yields that default unless
 * requireNonNull guards it. The static helpers build a message and throw, so none of them returns
 * normally.
 */
package unnamed;

import android.database.Cursor;
import android.os.Bundle;

import androidx.media3.common.DrmInitData;

import com.caverock.androidsvg.SVGParseException;
import com.google.common.collect.ImmutableList;
import com.syvitro.kfandroid.core.mediasession.MediaSessionPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public final class MultiFunction implements BundleConverter, ResultCallback2, ValueMapper, ObjectFactory, ObjectSupplier, ListenerEvent {
    public static final int NONE = 0;
    /**
     * apply_2 has no case for kinds 23 to 27, so on these shared instances it takes the default
     * Item2 decoding branch.
     */
    public static final MultiFunction DISPATCH_23 = new MultiFunction(23);
    public static final MultiFunction DISPATCH_24 = new MultiFunction(24);
    public static final MultiFunction DISPATCH_25 = new MultiFunction(25);
    public static final MultiFunction DISPATCH_26 = new MultiFunction(26);
    public static final MultiFunction DISPATCH_27 = new MultiFunction(27);
    public final int kind;

    /**
     * kind selects the apply_2 branch: 1 and 17 to 21 have their own cases, and every other value
     * runs the default Item2 decoder.
     */
    public MultiFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Sets kind to 10 without keeping the player, so apply_2 on this instance takes the default
     * branch.
     */
    public MultiFunction(MediaSessionPlayer player) {
        kind = 10;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * Builds prefix + start + seq + end + ")."; e.g. prefix "p", start 3, seq ", ", end 7 gives
     * "p3, 7).".
     */
    public static void throwIndexOutOfBounds(int start, int end, Object seq, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(start).append(seq).append(end).append(").");
        throw new IndexOutOfBoundsException(sb.toString());
    }

    /**
     * The message is the argument's string form followed by " is not supported", so a null
     * argument gives "null is not supported".
     */
    public static void throwUnsupported(Object msg) {
        throw new IllegalArgumentException(msg + " is not supported");
    }

    /**
     * The suffix string comes first in the message, followed by a and then b; e.g. suffix "x", a
     * 1, b 2 gives "x12".
     */
    public static void throwIllegalState(Object a, Object b, String suffix) {
        StringBuilder sb = new StringBuilder(suffix);
        sb.append(a).append(b);
        throw new IllegalStateException(sb.toString().toString());
    }

    /**
     * The message is prefix followed by arg's string form.
     */
    public static void throwIllegalStateWith(Object arg, String prefix) {
        StringBuilder sb = new StringBuilder(prefix).append(arg);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void throwSvgParse(String msg) throws SVGParseException {
        throw new SVGParseException(msg);
    }

    /**
     * The cause is chained into the RuntimeException, so its stack trace stays attached; the
     * message is prefix followed by arg.
     */
    public static void throwRuntime(String prefix, Object arg, Throwable cause) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(arg);
        throw new RuntimeException(sb.toString(), cause);
    }

    /**
     * Every branch casts arg without a type check, so an argument of the wrong type fails with
     * ClassCastException.
     */
    @Override
    public Object apply_2(Object arg) {
        switch (kind) {
            case 1:
                // True only when the cursor reports at least one row.
                return ((Cursor) arg).getCount() > 0;
            case 17: {
                // TimelineWindow from bundle
                Bundle bundle = (Bundle) arg;
                TimelineWindow result = new TimelineWindow();

                Bundle itemBundle = bundle.getBundle(TimelineWindow.FIELD_MEDIA_ITEM);
                // An absent item bundle yields MediaItemData.EMPTY rather than null, while an
                // absent timing bundle below yields null.
                MediaItemData mediaItem = itemBundle != null ? MediaItemData.fromBundle(itemBundle) : MediaItemData.EMPTY;

                // Missing time keys default to -9223372036854775807, which is Long.MIN_VALUE + 1;
                // duration, buffered position and time offset use the same default.
                long positionMs = bundle.getLong(TimelineWindow.FIELD_POSITION_MS, -9223372036854775807L);

                long durationMs = bundle.getLong(TimelineWindow.FIELD_DURATION_MS, -9223372036854775807L);

                long bufferedMs = bundle.getLong(TimelineWindow.FIELD_BUFFERED_MS, -9223372036854775807L);

                boolean isPlaying = bundle.getBoolean(TimelineWindow.FIELD_IS_PLAYING, false);

                boolean isLoading = bundle.getBoolean(TimelineWindow.FIELD_IS_LOADING, false);

                Bundle timingBundle = bundle.getBundle(TimelineWindow.FIELD_TIMING);
                PlaybackTiming timing = timingBundle != null ? PlaybackTiming.fromBundle(timingBundle) : null;

                boolean isLive = bundle.getBoolean(TimelineWindow.FIELD_IS_LIVE, false);

                // Mask, both indices and the start offset default to zero when absent.
                long mask = bundle.getLong(TimelineWindow.FIELD_MASK, 0L);
                long timeOffset = bundle.getLong(TimelineWindow.FIELD_TIME_OFFSET, -9223372036854775807L);
                int firstIndex = bundle.getInt(TimelineWindow.FIELD_FIRST_INDEX, 0);
                int lastIndex = bundle.getInt(TimelineWindow.FIELD_LAST_INDEX, 0);
                long startOffset = bundle.getLong(TimelineWindow.FIELD_START_OFFSET, 0L);

                // The uid is always the fixed DEFAULT_UID rather than a bundle value, and isLive
                // is assigned separately after set.
                result.set(TimelineWindow.DEFAULT_UID, mediaItem, positionMs, durationMs, bufferedMs, isPlaying, isLoading, timing, mask, timeOffset, firstIndex, lastIndex, startOffset);
                result.isLive = isLive;

                return result;
            }
            case 18: {
                // TrackSelectionState from bundle
                Bundle bundle = (Bundle) arg;
                TrackSelectionState result = new TrackSelectionState();

                // trackType and the flag default to 0 and false, startMs to Long.MIN_VALUE + 1,
                // and durationMs to 0.
                int trackType = bundle.getInt(TrackSelectionState.fieldKey0, 0);

                long startMs = bundle.getLong(TrackSelectionState.fieldKey1, -9223372036854775807L);

                long durationMs = bundle.getLong(TrackSelectionState.fieldKey2, 0L);

                boolean flag = bundle.getBoolean(TrackSelectionState.fieldKey3, false);

                Bundle groupBundle = bundle.getBundle(TrackSelectionState.fieldKey4);
                ItemGroupState group = null;
                if (groupBundle != null) {
                    // Each bundle in the list is decoded in order into an array of the same size,
                    // so three bundles give three ItemGroups; a missing list gives an empty array,
                    // not null.
                    ArrayList<Bundle> itemBundles = groupBundle.getParcelableArrayList(ItemGroupState.FIELD_GROUPS);
                    ItemGroup[] trackItems;
                    if (itemBundles == null) {
                        trackItems = new ItemGroup[0];
                    } else {
                        trackItems = new ItemGroup[itemBundles.size()];
                        int j = 0;
                        int size = itemBundles.size();
                        while (j < size) {
                            trackItems[j] = ItemGroup.fromBundle(itemBundles.get(j));
                            j++;
                        }
                    }
                    // Position defaults to 0, duration to Long.MIN_VALUE + 1 and count to 0 when
                    // the nested keys are missing.
                    group = new ItemGroupState(trackItems, groupBundle.getLong(ItemGroupState.FIELD_POSITION, 0L),
                            groupBundle.getLong(ItemGroupState.FIELD_DURATION, -9223372036854775807L),
                            groupBundle.getInt(ItemGroupState.FIELD_COUNT, 0));
                } else {
                    // An absent nested bundle falls back to the shared ItemGroupState.EMPTY.
                    group = ItemGroupState.EMPTY;
                }

                // The first two arguments are always null for objects built here.
                result.set(null, null, trackType, startMs, durationMs, group, flag);
                return result;
            }
            case 19: {
                // media3 format from bundle
                Bundle bundle = (Bundle) arg;
                // Every absent key below falls back to a field of the static instance held in def.
                androidx.media3.common.b def = androidx.media3.common.b.M;
                MediaFormatBuilder builder = new MediaFormatBuilder();
                if (bundle != null) {
                    // The class loader is set before any parcelable is read from the bundle.
                    bundle.setClassLoader(LifecycleScope.class.getClassLoader());
                }

                String idString = bundle.getString(androidx.media3.common.b.N);
                String id = idString == null ? def.a : idString;
                builder.id = id;

                String label = bundle.getString(androidx.media3.common.b.O);
                String resolvedLabel = label == null ? def.b : label;
                builder.label = resolvedLabel;

                ArrayList<Bundle> parcelableList = bundle.getParcelableArrayList(androidx.media3.common.b.s0);
                // A missing list becomes an empty ImmutableList; otherwise each bundle is mapped
                // by mapBundles with a ThrowHelper3 of kind 14, then passed through
                // ImmutableList.j before it is stored.
                List labelList = parcelableList == null ? ImmutableList.m()
                        : LifecycleScope.mapBundles(new ThrowHelper3(14), parcelableList);
                ImmutableList labelsCopy = ImmutableList.j(labelList);
                builder.labels = labelsCopy;

                String language = bundle.getString(androidx.media3.common.b.P);
                language = language == null ? def.d : language;
                builder.language = language;
                int selectionFlags = bundle.getInt(androidx.media3.common.b.Q, def.e);
                builder.selectionFlags = selectionFlags;
                int roleFlags = bundle.getInt(androidx.media3.common.b.R, def.f);
                builder.roleFlags = roleFlags;
                int auxiliaryTrackType = bundle.getInt(androidx.media3.common.b.t0, def.g);
                builder.auxiliaryTrackType = auxiliaryTrackType;
                int averageBitrate = bundle.getInt(androidx.media3.common.b.S, def.h);
                builder.averageBitrate = averageBitrate;
                int peakBitrate = bundle.getInt(androidx.media3.common.b.T, def.i);
                String codecsKey = androidx.media3.common.b.U;
                builder.peakBitrate = peakBitrate;
                String codecsString = bundle.getString(codecsKey);
                String codecs = codecsString == null ? def.k : codecsString;
                builder.codecs = codecs;
                String containerString = bundle.getString(androidx.media3.common.b.V);
                String containerValue = containerString == null ? def.l : containerString;
                // The fallback is applied before normalize, so a default MIME value is normalized
                // too; the sample MIME type below follows the same order.
                String containerMimeType = MimeTypeUtil.normalize(containerValue);
                builder.containerMimeType = containerMimeType;

                String sampleString = bundle.getString(androidx.media3.common.b.W);
                String sampleValue = sampleString == null ? def.m : sampleString;
                String sampleMimeType = MimeTypeUtil.normalize(sampleValue);
                builder.sampleMimeType = sampleMimeType;
                int maxInputSize = bundle.getInt(androidx.media3.common.b.X, def.n);
                builder.maxInputSize = maxInputSize;

                // Indexed byte arrays are stored under "<key>_<index in base 36>" until the first missing one
                int index = 0;
                List list = new ArrayList();
                while (true) {
                    // Index 10 gives suffix "a", 35 gives "z" and 36 gives "10".
                    String key = androidx.media3.common.b.Y + "_" + Integer.toString(index, 36);
                    byte[] array = bundle.getByteArray(key);
                    if (array == null) {
                        break;
                    }
                    list.add(array);
                    index++;
                }
                builder.initializationData = list;
                // No default applies here, so an absent key leaves drmInitData null;
                // projectionData behaves the same way.
                DrmInitData drm = (DrmInitData) bundle.getParcelable(androidx.media3.common.b.Z);
                builder.drmInitData = drm;
                long subsampleOffsetUs = bundle.getLong(androidx.media3.common.b.a0, def.q);
                builder.subsampleOffsetUs = subsampleOffsetUs;
                int width = bundle.getInt(androidx.media3.common.b.b0, def.r);
                builder.width = width;
                int height = bundle.getInt(androidx.media3.common.b.c0, def.s);
                builder.height = height;
                int decodedWidth = bundle.getInt(androidx.media3.common.b.v0, def.t);
                builder.decodedWidth = decodedWidth;
                int decodedHeight = bundle.getInt(androidx.media3.common.b.w0, def.u);
                builder.decodedHeight = decodedHeight;
                float frameRate = bundle.getFloat(androidx.media3.common.b.d0, def.v);
                builder.frameRate = frameRate;
                int rotationDegrees = bundle.getInt(androidx.media3.common.b.e0, def.w);
                builder.rotationDegrees = rotationDegrees;
                float pixelRatio = bundle.getFloat(androidx.media3.common.b.f0, def.x);
                builder.pixelWidthHeightRatio = pixelRatio;
                byte[] projectionData = bundle.getByteArray(androidx.media3.common.b.g0);
                builder.projectionData = projectionData;
                int stereoMode = bundle.getInt(androidx.media3.common.b.h0, def.z);
                builder.stereoMode = stereoMode;
                int maxSubLayers = bundle.getInt(androidx.media3.common.b.u0, def.B);
                builder.maxSubLayers = maxSubLayers;
                Bundle colorBundle = bundle.getBundle(androidx.media3.common.b.i0);
                // Color info is set only when its nested bundle exists; each absent color integer
                // becomes -1, and the HDR bytes may be null.
                if (colorBundle != null) {
                    ColorSpec colorSpec = new ColorSpec(
                            colorBundle.getInt(ColorSpec.FIELD_COLOR_SPACE, -1),
                            colorBundle.getInt(ColorSpec.FIELD_COLOR_RANGE, -1),
                            colorBundle.getInt(ColorSpec.FIELD_COLOR_TRANSFER, -1),
                            colorBundle.getByteArray(ColorSpec.FIELD_HDR_STATIC_INFO),
                            colorBundle.getInt(ColorSpec.FIELD_LUMA_BITDEPTH, -1),
                            colorBundle.getInt(ColorSpec.FIELD_CHROMA_BITDEPTH, -1));
                    builder.colorInfo = colorSpec;
                }
                int channelCount = bundle.getInt(androidx.media3.common.b.j0, def.C);
                builder.channelCount = channelCount;
                int sampleRate = bundle.getInt(androidx.media3.common.b.k0, def.D);
                builder.sampleRate = sampleRate;
                int pcmEncoding = bundle.getInt(androidx.media3.common.b.l0, def.E);
                builder.pcmEncoding = pcmEncoding;
                int encoderDelay = bundle.getInt(androidx.media3.common.b.m0, def.F);
                builder.encoderDelay = encoderDelay;
                int encoderPadding = bundle.getInt(androidx.media3.common.b.n0, def.G);
                builder.encoderPadding = encoderPadding;
                int accessibilityChannel = bundle.getInt(androidx.media3.common.b.o0, def.H);
                builder.accessibilityChannel = accessibilityChannel;
                int cueReplacementBehavior = bundle.getInt(androidx.media3.common.b.q0, def.I);
                builder.cueReplacementBehavior = cueReplacementBehavior;
                int tileCountHorizontal = bundle.getInt(androidx.media3.common.b.r0, def.J);
                builder.tileCountHorizontal = tileCountHorizontal;
                int tileCountVertical = bundle.getInt(androidx.media3.common.b.p0, def.K);
                builder.tileCountVertical = tileCountVertical;
                return new androidx.media3.common.b(builder);
            }
            case 20: {
                // GroupOverride from bundle
                Bundle bundle = (Bundle) arg;
                Bundle groupBundle = bundle.getBundle(GroupOverride.FIELD_GROUP);
                // Unlike the decoders above, a missing group bundle or track array throws
                // NullPointerException instead of using a default.
                Objects.requireNonNull(groupBundle);
                MediaTrackGroup group = MediaTrackGroup.fromBundle(groupBundle);
                int[] types = bundle.getIntArray(GroupOverride.FIELD_TRACKS);
                Objects.requireNonNull(types);
                return new GroupOverride(group, com.google.common.primitives.a.a(types));
            }
            case 21: {
                // Item2 to bundle
                Item2 item = (Item2) arg;
                // A null item fails with NullPointerException before any bundle is created.
                Objects.requireNonNull(item);
                Bundle bundle = new Bundle();
                // The group is nested as its own bundle, which the default branch reads back with
                // MediaTrackGroup.fromBundle.
                bundle.putBundle(Item2.FIELD_GROUP, item.group.toBundle());
                bundle.putIntArray(Item2.FIELD_INDICES, item.indices);
                bundle.putBooleanArray(Item2.FIELD_FLAGS, item.flags);
                bundle.putBoolean(Item2.FIELD_FLAG, item.flag);
                return bundle;
            }
            default: {
                // Item2 from bundle
                Bundle bundle = (Bundle) arg;
                Bundle requiredBundle = bundle.getBundle(Item2.FIELD_GROUP);
                Objects.requireNonNull(requiredBundle);
                MediaTrackGroup group = MediaTrackGroup.fromBundle(requiredBundle);
                int[] selectedIndices = bundle.getIntArray(Item2.FIELD_INDICES);
                // When an array is absent, a zero-filled array sized to group.length is used; e.g.
                // a group of length 3 with no stored flags gets {false, false, false}.
                int length = group.length;
                int[] selected = new int[length];
                if (selectedIndices != null) {
                    selected = selectedIndices;
                }
                boolean[] supported = bundle.getBooleanArray(Item2.FIELD_FLAGS);
                boolean[] supportedFlags = new boolean[length];
                if (supported != null) {
                    supportedFlags = supported;
                }
                boolean flag = bundle.getBoolean(Item2.FIELD_FLAG, false);
                // The constructor takes group and flag first, then the index and flag arrays,
                // which is not the order the keys are read.
                return new Item2(group, flag, selected, supportedFlags);
            }
        }
    }

    @Override
    public void accept(Object arg) {
        // Unboxing throws NullPointerException on a null argument; true logs the granted message
        // and false the denied one.
        boolean granted = (Boolean) arg;
        if (granted) {
            Timber.a.a("Audio permission granted");
        } else {
            Timber.a.d("Audio permission denied");
        }
    }

    /**
     * Wraps flags in a new PlayerEvents and passes it to onEvents; the listener must be a
     * PlayerEventListener or the cast fails.
     */
    @Override
    public void applyTo(Object listener, EventFlags flags) {
        ((PlayerEventListener) listener).onEvents(new PlayerEvents(flags));
    }

    /**
     * Every call throws IllegalStateException, whatever the kind.
     */
    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
