/*
 * Abstract base for serializable events whose JSON carries an eventType discriminator. Its
 * serializer is held in a Lazy created in PUBLICATION mode from LazySerializerFactory(0).
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

@KSerializable
@JsonClassDiscriminator(discriminator = "eventType")
public abstract class SealedEvent {
    public static final SealedEventCompanion Companion = new SealedEventCompanion();
    public static final Lazy serializerLazy = kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(0));

    public SealedEvent() {
        super();
    }
}
