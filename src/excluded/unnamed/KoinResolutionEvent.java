/*
 * Serializable event record describing one resolution step: its definition, action type, nesting
 * level, counts, parameters, timing and optional error details. The first constructor is for
 * direct creation and null-checks actionType and parameters. The second is the serialization path:
 * it takes a bit mask of which fields were present and fills absent optional ones with 0 or null.
 * The static serializers array and Companion are set once, when the class loads.
 */
package unnamed;

import io.ellarix.data.timeline.FactoryKind;
import io.ellarix.data.timeline.KoinResolutionActionType;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@KSerializable
public final class KoinResolutionEvent extends SealedEvent {
    public final Double duration;
    public final Boolean isLazy;
    public final String name;
    public final String qualifiedName;
    public final KoinResolutionActionType actionType;
    public final InstanceKey definition;
    public final ResolutionError stackTrace;
    public final int level;
    public final int index;
    public final List parameters;
    public final long timestamp;
    public final int count;
    public final FactoryKind factoryKind;
    public static final Lazy[] serializers;
    public static final KoinResolutionEventCompanion Companion;
    
    public KoinResolutionEvent(final InstanceKey definition, final KoinResolutionActionType actionType, final int level, final int count, final int index, final List parameters, final long timestamp, final FactoryKind factoryKind, final ResolutionError stackTrace, final String name, final String qualifiedName, final Boolean isLazy, final Double duration) {
        super();
        // getClass() throws NullPointerException on null, so these two arguments are required
        // here, while every other reference argument may be null.
        actionType.getClass();
        parameters.getClass();
        this.definition = definition;
        this.actionType = actionType;
        this.level = level;
        this.count = count;
        this.index = index;
        this.parameters = parameters;
        this.timestamp = timestamp;
        this.factoryKind = factoryKind;
        this.stackTrace = stackTrace;
        this.name = name;
        this.qualifiedName = qualifiedName;
        this.isLazy = isLazy;
        this.duration = duration;
    }
    
    public KoinResolutionEvent(final int n, final InstanceKey definition, final KoinResolutionActionType actionType, final int level, final int count, final int index, final List parameters, final long timestamp, final FactoryKind factoryKind, final ResolutionError stackTrace, final String name, final String qualifiedName, final Boolean isLazy, final Double duration) {
        super();
        // all required fields must be present in the mask
        if ((0x103F & n) != 0x103F) {
            // 0x103F (4159) sets bits 0 to 5 and bit 12, the positions of definition through
            // parameters plus duration. Example: n = 0x107F passes and keeps timestamp, while n =
            // 0x003F lacks bit 12 and fails.
            PluginApi.throwMissingFieldException(n, 4159, KoinResolutionEventSerializer.INSTANCE.getDescriptor());
            // throw null is only reached if the helper returns, and it then raises
            // NullPointerException, so construction stops either way.
            throw null;
        }
        this.definition = definition;
        this.actionType = actionType;
        this.level = level;
        this.count = count;
        this.index = index;
        this.parameters = parameters;
        // Bits 6 to 11 mark timestamp, factoryKind, stackTrace, name, qualifiedName and isLazy. A
        // cleared bit gives 0 for timestamp and null for the rest, and the passed argument is
        // ignored.
        if ((n & 0x40) == 0x0) {
            this.timestamp = 0L;
        }
        else {
            this.timestamp = timestamp;
        }
        if ((n & 0x80) == 0x0) {
            this.factoryKind = null;
        }
        else {
            this.factoryKind = factoryKind;
        }
        if ((n & 0x100) == 0x0) {
            this.stackTrace = null;
        }
        else {
            this.stackTrace = stackTrace;
        }
        if ((n & 0x200) == 0x0) {
            this.name = null;
        }
        else {
            this.name = name;
        }
        if ((n & 0x400) == 0x0) {
            this.qualifiedName = null;
        }
        else {
            this.qualifiedName = qualifiedName;
        }
        if ((n & 0x800) == 0x0) {
            this.isLazy = null;
        }
        else {
            this.isLazy = isLazy;
        }
        // duration is copied unconditionally because its bit 12 is part of the required mask
        // checked above.
        this.duration = duration;
    }
    
    static {
        final LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;
        // There are thirteen entries, one per field position, and only indices 1, 5 and 7 hold
        // lazily built serializers. PUBLICATION mode lets racing threads each run the factory but
        // publishes a single result.
        serializers = new Lazy[] { null, LazyKt.lazy(publication, new ServiceFactory3(14)), null, null, null, LazyKt.lazy(publication, new ServiceFactory3(15)), null, LazyKt.lazy(publication, new ServiceFactory3(16)), null, null, null, null, null };
        Companion = new KoinResolutionEventCompanion();
    }
}
