/*
 * Supplies values on demand; the constructor argument picks which value invoke returns. The
 * results are serializers for timeline events and enums, random numbers and identifiers, color
 * sets, policy objects and plain placeholders. The selector is stored once and read on every call,
 * so an instance always yields the same kind of result, though cases 5 and 6 make a new random
 * value each time. Several selectors share a result: 1, 2, 3, 8, 18 and any unlisted number give
 * UnitValue.INSTANCE, while 21 and 25 give null.
 */
package unnamed;

import com.syvitro.kfandroid.input_audio.core.manager.AudioChannelManager;

import io.ellarix.data.timeline.AppState$Value;
import io.ellarix.data.timeline.BatchSummary$Priority;
import io.ellarix.data.timeline.ScreenType;
import io.ellarix.data.timeline.TimelineCategory;

import java.lang.annotation.Annotation;
import java.util.UUID;

import kotlin.jvm.internal.Reflection;

public final class DefaultsProvider implements NoArgFunction {
    /**
     * Selector read by the switch in invoke; values 0 to 28 have cases, and anything else falls to
     * the default and yields UnitValue.INSTANCE.
     */
    public final int kind;

    public DefaultsProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Each branch returns or throws directly, so no case falls through except 1 into 2.
        switch (this.kind) {
            case 0:
                // Builds the serializer for the sealed AbstractEventContent family from 21
                // subclass types and 21 serializers listed in matching order, so
                // StartupEventContent and StartupEventSerializer both sit 18th; adding or moving a
                // subtype means editing both arrays at the same position.
                return new SealedSerializer("io.ellarix.data.timeline.AbstractEventContent", Reflection.getOrCreateKotlinClass(AbstractEventContent.class), new ReflectClass[]{Reflection.getOrCreateKotlinClass(AndroidActivityEvent.class), Reflection.getOrCreateKotlinClass(TimelineEvent02.class), Reflection.getOrCreateKotlinClass(LifecycleChange.class), Reflection.getOrCreateKotlinClass(TimelineEvent04.class), Reflection.getOrCreateKotlinClass(CrashEventContent.class), Reflection.getOrCreateKotlinClass(EventRecord.class), Reflection.getOrCreateKotlinClass(KoinIndexPayload.class), Reflection.getOrCreateKotlinClass(TimelineEvent08.class), Reflection.getOrCreateKotlinClass(DoubleValueHolder.class), Reflection.getOrCreateKotlinClass(TimelineEvent10.class), Reflection.getOrCreateKotlinClass(TimelineEvent11.class), Reflection.getOrCreateKotlinClass(TimelineEvent12.class), Reflection.getOrCreateKotlinClass(LogEventPayload.class), Reflection.getOrCreateKotlinClass(TimelineEvent14.class), Reflection.getOrCreateKotlinClass(PropertyEventContent.class), Reflection.getOrCreateKotlinClass(ScreenLifecycleEvent.class), Reflection.getOrCreateKotlinClass(SdkDiagnosticEvent.class), Reflection.getOrCreateKotlinClass(StartupEventContent.class), Reflection.getOrCreateKotlinClass(TimelineEvent19.class), Reflection.getOrCreateKotlinClass(UiInteractionEvent.class), Reflection.getOrCreateKotlinClass(UiPerformanceEvent.class)}, new ValueSerializer[]{AndroidActivityEventSerializer.INSTANCE, TimelineEvent02Serializer.INSTANCE, AppStateSerializer.INSTANCE, TimelineEvent04Serializer.INSTANCE, CrashEventContentSerializer.INSTANCE, EventRecordSerializer.INSTANCE, KoinIndexPayloadSerializer.INSTANCE, TimelineEvent08Serializer.INSTANCE, DoubleValueHolderSerializer.INSTANCE, TimelineEvent10Serializer.INSTANCE, TimelineEvent11Serializer.INSTANCE, TimelineEvent12Serializer.INSTANCE, SdkLogSerializer.INSTANCE, TimelineEvent14Serializer.INSTANCE, SdkPropertySerializer.INSTANCE, ScreenLifecycleSerializer.INSTANCE, SdkDiagnosticSerializer.INSTANCE, StartupEventSerializer.INSTANCE, TimelineEvent19Serializer.INSTANCE, UiInteractionSerializer.INSTANCE, UiPerformanceSerializer.INSTANCE}, new Annotation[]{new TimelineAnnotation(0)});
            case 1:
            case 2:
                return UnitValue.INSTANCE;
            case 3:
                return UnitValue.INSTANCE;
            case 4:
                return ScreenType.Companion.serializer();
            case 5:
                // Touches the singleton before reading its random source.
                BackoffDefaults.INSTANCE.getClass();
                // Draws from [0, 2147418112) and shifts by 65536, giving 65536 up to 2147483647,
                // which is Integer.MAX_VALUE, so the result is positive and never below 65536.
                return Integer.valueOf(BackoffDefaults.source.random().nextInt(2147418112) + 65536);
            case 6:
                // A new random UUID string on every call, so two calls practically never return
                // equal values.
                return UUID.randomUUID().toString();
            case 7:
                // Selector 7 always throws instead of returning a value.
                throw new IllegalStateException("No AnimationFactory provided");
            case 8:
                return UnitValue.INSTANCE;
            case 9:
                // Cases 9 and 10 build identical string collection serializers, while case 28 uses
                // the same element serializer with 0 instead of 2 as the second argument.
                return new CollectionSerializer(StringValueSerializer.INSTANCE, 2);
            case 10:
                return new CollectionSerializer(StringValueSerializer.INSTANCE, 2);
            case 11:
                // The policy default is read into a local before the constant is returned; case 12
                // does the same before returning the alternate preset.
                PolicyConfig policyConfig = PolicyDefaults.DEFAULT;
                return DefaultPolicy.INSTANCE;
            case 12:
                PolicyConfig policyConfig2 = PolicyDefaults.DEFAULT;
                return PolicyPresets.ALTERNATE;
            case 13:
                return AppState$Value.Companion.serializer();
            case 14:
                return AppState$Value.Companion.serializer();
            case 15:
                return AppState$Value.a();
            case 16:
                return AudioChannelManager.create();
            case 17:
                return FragmentUtils.create(-1);
            case 18:
                return UnitValue.INSTANCE;
            case 19:
                // The fill color is made from a fixed packed ARGB integer.
                return new SolidColorFill(ColorFactory.fromArgb(1308617531));
            case 20:
                return new CollectionSerializer(EntrySerializer.INSTANCE, 0);
            case 21:
                // Selectors 21 and 25 return null rather than a value, so callers of those must
                // accept null.
                return null;
            case 22:
                return BatchSummary$Priority.Companion.serializer();
            case 23:
                return new CollectionSerializer(TimelineCategory.Companion.serializer(), 2);
            case 24:
                return BatchSummary$Priority.a();
            case 25:
                return null;
            case 26:
                // The primary color is passed twice: it also serves as the surface tint.
                return new ThemeColors(ColorTokens.PRIMARY, ColorTokens.ON_PRIMARY, ColorTokens.PRIMARY_CONTAINER, ColorTokens.ON_PRIMARY_CONTAINER, ColorTokens.INVERSE_PRIMARY, ColorTokens.SECONDARY, ColorTokens.ON_SECONDARY, ColorTokens.SECONDARY_CONTAINER, ColorTokens.ON_SECONDARY_CONTAINER, ColorTokens.TERTIARY, ColorTokens.ON_TERTIARY, ColorTokens.TERTIARY_CONTAINER, ColorTokens.ON_TERTIARY_CONTAINER, ColorTokens.BACKGROUND, ColorTokens.ON_BACKGROUND, ColorTokens.SURFACE, ColorTokens.ON_SURFACE, ColorTokens.SURFACE_VARIANT, ColorTokens.ON_SURFACE_VARIANT, ColorTokens.PRIMARY, ColorTokens.INVERSE_SURFACE, ColorTokens.INVERSE_ON_SURFACE, ColorTokens.ERROR, ColorTokens.ON_ERROR, ColorTokens.ERROR_CONTAINER, ColorTokens.ON_ERROR_CONTAINER, ColorTokens.OUTLINE, ColorTokens.OUTLINE_VARIANT, ColorTokens.SCRIM);
            case 27:
                // Takes the same 29 tokens in the same order as case 26, PRIMARY at position 20
                // included, then appends 19 more: seven SURFACE_ tokens and twelve fixed primary,
                // secondary and tertiary tokens, 48 in all.
                return new ExtendedThemeColors(ExtendedColorTokens.PRIMARY, ExtendedColorTokens.ON_PRIMARY, ExtendedColorTokens.PRIMARY_CONTAINER, ExtendedColorTokens.ON_PRIMARY_CONTAINER, ExtendedColorTokens.INVERSE_PRIMARY, ExtendedColorTokens.SECONDARY, ExtendedColorTokens.ON_SECONDARY, ExtendedColorTokens.SECONDARY_CONTAINER, ExtendedColorTokens.ON_SECONDARY_CONTAINER, ExtendedColorTokens.TERTIARY, ExtendedColorTokens.ON_TERTIARY, ExtendedColorTokens.TERTIARY_CONTAINER, ExtendedColorTokens.ON_TERTIARY_CONTAINER, ExtendedColorTokens.BACKGROUND, ExtendedColorTokens.ON_BACKGROUND, ExtendedColorTokens.SURFACE, ExtendedColorTokens.ON_SURFACE, ExtendedColorTokens.SURFACE_VARIANT, ExtendedColorTokens.ON_SURFACE_VARIANT, ExtendedColorTokens.PRIMARY, ExtendedColorTokens.INVERSE_SURFACE, ExtendedColorTokens.INVERSE_ON_SURFACE, ExtendedColorTokens.ERROR, ExtendedColorTokens.ON_ERROR, ExtendedColorTokens.ERROR_CONTAINER, ExtendedColorTokens.ON_ERROR_CONTAINER, ExtendedColorTokens.OUTLINE, ExtendedColorTokens.OUTLINE_VARIANT, ExtendedColorTokens.SCRIM, ExtendedColorTokens.SURFACE_BRIGHT, ExtendedColorTokens.SURFACE_DIM, ExtendedColorTokens.SURFACE_CONTAINER, ExtendedColorTokens.SURFACE_CONTAINER_HIGH, ExtendedColorTokens.SURFACE_CONTAINER_HIGHEST, ExtendedColorTokens.SURFACE_CONTAINER_LOW, ExtendedColorTokens.SURFACE_CONTAINER_LOWEST, ExtendedColorTokens.PRIMARY_FIXED, ExtendedColorTokens.PRIMARY_FIXED_DIM, ExtendedColorTokens.ON_PRIMARY_FIXED, ExtendedColorTokens.ON_PRIMARY_FIXED_VARIANT, ExtendedColorTokens.SECONDARY_FIXED, ExtendedColorTokens.SECONDARY_FIXED_DIM, ExtendedColorTokens.ON_SECONDARY_FIXED, ExtendedColorTokens.ON_SECONDARY_FIXED_VARIANT, ExtendedColorTokens.TERTIARY_FIXED, ExtendedColorTokens.TERTIARY_FIXED_DIM, ExtendedColorTokens.ON_TERTIARY_FIXED, ExtendedColorTokens.ON_TERTIARY_FIXED_VARIANT);
            case 28:
                return new CollectionSerializer(StringValueSerializer.INSTANCE, 0);
            default:
                return UnitValue.INSTANCE;
        }
    }
}
