/*
 * One Mapper class that picks one of 27 behaviors, using the kind fixed at construction, to adapt
 * an incoming value before handing it to the wrapped callback. Most kinds unbox a primitive, wrap
 * it in an event object, pass that on and return Unit. A few kinds instead return the callback's
 * own result or the result of a helper function that receives the callback.
 */
package unnamed;

import com.syvitro.kfandroid.input_audio.core.data.configuration.AudioBackendType;

import io.ellarix.generated.EllarixGeneratedConfigKt;
import io.ellarix.sdk.analytics.koin.KoinApplicationExtKt;

public final class PluralCreator implements Mapper {

    /**
     * Selects the switch branch. Cases cover 0 to 25, and any other value falls to the default
     * UpdateStateInPause branch.
     */
    public final int kind;
    public final Mapper callback;

    public PluralCreator(int i, Mapper mapper) {
        this.kind = i;
        this.callback = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                LazyListItemsBuilder lazyListItemsBuilder = (LazyListItemsBuilder) obj;
                // getClass() is used only as a null check and throws NullPointerException on a
                // null builder.
                lazyListItemsBuilder.getClass();
                // Adds the "version" item before the callback adds its own items, so it comes
                // first in the list.
                LazyListItemsBuilder.item$default(lazyListItemsBuilder, "version", LifecycleScope.versionContent, 2);
                this.callback.invoke(lazyListItemsBuilder);
                return unit;
            case 1:
                Float floatValue = (Float) obj;
                // The unboxing call is discarded and only forces a NullPointerException on null
                // before the Float is forwarded.
                floatValue.floatValue();
                this.callback.invoke(floatValue);
                return unit;
            case 2:
                this.callback.invoke(new InputEnabledEvent(((Boolean) obj).booleanValue()));
                return unit;
            case 3:
                // The cast truncates toward zero: 2.9f becomes 2 and -2.9f becomes -2. Case 4 does
                // the same.
                this.callback.invoke(new PitchChangedEvent((int) ((Float) obj).floatValue()));
                return unit;
            case 4:
                this.callback.invoke(new TempoChangedEvent((int) ((Float) obj).floatValue()));
                return unit;
            case 5:
                InputDetail inputDetail = (InputDetail) obj;
                inputDetail.getClass();
                this.callback.invoke(new OnDetailInput(inputDetail.value));
                return unit;
            case 6:
                // true selects SUPERPOWERED and false selects OBOE.
                this.callback.invoke(((Boolean) obj).booleanValue() ? AudioBackendType.SUPERPOWERED : AudioBackendType.OBOE);
                return unit;
            case 7:
                String name = (String) obj;
                name.getClass();
                this.callback.invoke(new OnUpdateInputName(name));
                return unit;
            case 8:
                this.callback.invoke(new LowLatencyToggled(((Boolean) obj).booleanValue()));
                return unit;
            case 9:
                this.callback.invoke(new BufferSizeChanged(((Integer) obj).intValue()));
                return unit;
            case 10:
                this.callback.invoke(new SampleRateChanged(((Integer) obj).intValue()));
                return unit;
            case 11:
                this.callback.invoke(new StereoToggled(((Boolean) obj).booleanValue()));
                return unit;
            case 12:
                this.callback.invoke(new MonitoringToggled(((Boolean) obj).booleanValue()));
                return unit;
            case 13:
                this.callback.invoke(new NoiseSuppressionToggled(((Boolean) obj).booleanValue()));
                return unit;
            case 14:
                this.callback.invoke(new EchoCancellationToggled(((Boolean) obj).booleanValue()));
                return unit;
            // Returns the callback's Boolean for a GestureNode's target. For any other node,
            // ErrorHelper.fail is called and bool stays null.
            case 15:
                Boolean bool = null;
                UiNode node = (UiNode) obj;
                if (node instanceof GestureNode) {
                    bool = (Boolean) this.callback.invoke(((GestureNode) node).target);
                    // The callback must return a non-null Boolean, or this null check throws.
                    bool.getClass();
                } else {
                    ErrorHelper.fail("Node is not a GestureNode instance");
                }
                return bool;
            case 16:
                this.callback.invoke(new AutoGainToggled(((Boolean) obj).booleanValue()));
                return unit;
            case 17:
                // Cases 17 to 19 pass both the callback and the value to a helper and return
                // whatever that helper returns.
                return KoinApplicationExtKt.a(this.callback, (io.ellarix.sdk.b) obj);
            case 18:
                return EllarixGeneratedConfigKt.b(this.callback, (io.ellarix.sdk.b) obj);
            case 19:
                return EllarixGeneratedConfigKt.a(this.callback, (io.ellarix.sdk.b) obj);
            case 20:
                obj.getClass();
                // Rejects null and returns the callback's result unchanged.
                return this.callback.invoke(obj);
            case 21:
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                this.callback.invoke(flag);
                return unit;
            case 22:
                LazyListItemsBuilder listBuilder = (LazyListItemsBuilder) obj;
                listBuilder.getClass();
                // The callback's items end up between a leading item and a trailing item.
                LazyListItemsBuilder.item$default(listBuilder, null, ComposableDrawer.leadingContent, 3);
                this.callback.invoke(listBuilder);
                LazyListItemsBuilder.item$default(listBuilder, null, ComposableDrawer.trailingContent, 3);
                return unit;
            case 23:
                // The returned session's id is added to SnapshotRegistry.openIds under the
                // registry lock. add yields a set that replaces the field, so the read and the
                // write must not interleave with other threads.
                TraceSession traceSession = (TraceSession) this.callback.invoke((androidx.compose.runtime.snapshots.a) obj);
                synchronized (SnapshotRegistry.lock) {
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.add(traceSession.getId());
                }
                return traceSession;
            case 24:
                Long longValue = (Long) obj;
                longValue.getClass();
                // Null-checks the Long and returns the callback's result.
                return this.callback.invoke(longValue);
            case 25:
                this.callback.invoke(new UpdateStateInPlay(((Boolean) obj).booleanValue()));
                return unit;
            default:
                this.callback.invoke(new UpdateStateInPause(((Boolean) obj).booleanValue()));
                return unit;
        }
    }
}
