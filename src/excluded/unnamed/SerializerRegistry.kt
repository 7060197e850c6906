/*
 * Builds a fixed lookup from Kotlin classes to their built-in serializers and checks new serial
 * names against it. The map is filled once, when the object is first used: primitives, strings,
 * their array forms, Unit and Nothing go in directly, and then each optional type goes in inside
 * its own guard. checkSerialNameUnique only reads that map, so it sees whatever entries survived
 * the build.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * The opt-ins are needed because Uuid and Instant are experimental standard-library APIs.
 */
@OptIn(ExperimentalUuidApi::class, ExperimentalTime::class)
object SerializerRegistry {
    /**
     * The map is keyed by KClass, so each class has at most one serializer. A later put for the
     * same key would replace the earlier entry.
     */
    val serializersByClass: Map<KClass<*>, KSerializer<*>> =
        buildMap<KClass<*>, KSerializer<*>> {
            BuiltinSerializers.serializer(String.Companion)
            put(String::class, StringSerializer)

            put(Char::class, CharSerializer)
            put(CharArray::class, CharArraySerializer)

            put(Double::class, DoubleSerializer)
            put(DoubleArray::class, DoubleArraySerializer)

            put(Float::class, FloatSerializer)
            put(FloatArray::class, FloatArraySerializer)

            put(Long::class, LongSerializer)
            put(LongArray::class, LongArraySerializer)
            put(ULong::class, ULongSerializer)
            put(Int::class, IntSerializer)
            put(IntArray::class, IntArraySerializer)
            put(UInt::class, UIntSerializer)
            put(Short::class, ShortSerializer)
            put(ShortArray::class, ShortArraySerializer)
            put(UShort::class, UShortSerializer)
            put(Byte::class, ByteSerializer)
            put(ByteArray::class, ByteArraySerializer)
            put(UByte::class, UByteSerializer)
            put(Boolean::class, BooleanSerializer)
            put(BooleanArray::class, BooleanArraySerializer)
            put(Unit::class, UnitSerializer)
            put(Nothing::class, NothingSerializer)

            // The following types may be missing at runtime; such entries are skipped.
            try {
                // Duration is one of the types the comment above covers: if it cannot be loaded,
                // it is simply absent from the map.
                put(Duration::class, DurationSerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }

            try {
                // Each optional type has its own try block, so one class that fails to load drops
                // only its own entry and the others are still registered.
                put(ULongArray::class, ULongArraySerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }
            try {
                put(UIntArray::class, UIntArraySerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }
            try {
                put(UShortArray::class, UShortArraySerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }
            try {
                put(UByteArray::class, UByteArraySerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }

            try {
                put(Uuid::class, UuidSerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }
            try {
                put(Instant::class, InstantSerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }
        }

    /**
     * Scans every registered serializer and compares its descriptor's serialName with the given
     * name. It returns normally only when nothing matches. On the first match it throws, so the
     * number of entries does not change the outcome.
     */
    fun checkSerialNameUnique(serialName: String) {
        for (serializer: KSerializer<*> in serializersByClass.values) {
            if (
                serialName == serializer.descriptor.serialName
            ) {
                // error throws IllegalStateException. The message names the class of the existing
                // serializer that already uses this serial name.
                error(
                    """
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name ${serialName} there already exists ${serializer::class.simpleName}.
                Please refer to SerialDescriptor documentation for additional information.
            """.trimIndent()
                )
            }
        }
    }
}
