/*
 * Runtime implementation of the JsonClassDiscriminator annotation that reports the discriminator
 * eventType. Every member returns the same result for each kind, so kind changes nothing
 * observable.
 */
package unnamed

import kotlinx.serialization.json.JsonClassDiscriminator

public class JsonClassDiscriminatorImpl(private val kind: Int) : JsonClassDiscriminator {

    override fun annotationType(): Class<out Annotation> {
        return when (kind) {
            0 -> JsonClassDiscriminator::class.java
            1 -> JsonClassDiscriminator::class.java
            else -> JsonClassDiscriminator::class.java
        }
    }

    override val discriminator: String
        get() = when (kind) {
            0 -> "eventType"
            1 -> "eventType"
            else -> "eventType"
        }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // Equality holds for any JsonClassDiscriminator whose discriminator is eventType,
            // including other implementations of the annotation.
            0 -> other is JsonClassDiscriminator && "eventType" == other.discriminator
            1 -> other is JsonClassDiscriminator && "eventType" == other.discriminator
            else -> other is JsonClassDiscriminator && "eventType" == other.discriminator
        }
    }

    override fun hashCode(): Int {
        when (kind) {
            // The hash is the same constant for every kind, so equal instances share a hash code.
            0 -> return 737124240
            1 -> return 737124240
            else -> return 737124240
        }
    }

    override fun toString(): String {
        when (kind) {
            // The text follows the form of an annotation's own toString, listing its one member.
            0 -> return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=eventType)"
            1 -> return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=eventType)"
            else -> return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=eventType)"
        }
    }

}
