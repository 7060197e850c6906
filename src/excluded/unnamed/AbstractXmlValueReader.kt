/*
 * Decodes primitive values for one serial node from XML text, turning that text into enum indices,
 * numbers, booleans and chars. Subclasses supply readRawText. Most typed reads go through
 * readContentText, which calls readRawText(true) and passes the result to
 * DispatcherIO.requireText. The typed reads share one error pattern: an XmlSerialException is
 * rethrown unchanged, and an XmlException becomes an XmlParsingException that keeps the
 * exception's own location field. Any other exception becomes an XmlParsingException located
 * through context.input.delegate, carrying the original message, or "<unknown>" when there is
 * none.
 */
package unnamed

import nl.adaptivity.xmlutil.XmlException
import nl.adaptivity.xmlutil.serialization.XmlParsingException
import nl.adaptivity.xmlutil.serialization.XmlSerialException
import nl.adaptivity.xmlutil.serialization.structure.DocumentPreserveSpace

abstract class AbstractXmlValueReader(context: NullableXmlDecoder, node: SerialNode, space: DocumentPreserveSpace) :
    CodecBase(node),
    NavigationHost,
    Decoder {
    val context: NullableXmlDecoder

    /**
     * Built from the given space setting through withDefault, with the node's own preserveSpace()
     * as the default.
     */
    val preserveSpace: DocumentPreserveSpace

    init {
        this.context = context
        preserveSpace = space.withDefault(node.preserveSpace())
    }

    final override val screenState: SerializerModule
        get() = context.module

    final override val registry: SerialRegistry
        get() = context.registry

    /**
     * Compares the content text with the policy's enumValueName for each index in order and
     * returns the first match, so the lower index wins if two names are equal; with names
     * ["GREEN", "RED"] and text "RED" the result is 1. If nothing matches, it throws an
     * XmlSerialException naming the text and the descriptor's serialName.
     */
    final override fun indexOfEnumConstant(descriptor: SerialDescriptor): Int {
        val s = readContentText(this)

        for (i in 0 until descriptor.elementCount()) {
            if (s == context.registry.policy.enumValueName(descriptor, i)) {
                return i
            }
        }

        val message = "No enum constant found for name " + s + " in " + descriptor.serialName()
        inputReader().locationInfo()
        throw XmlSerialException(message, null)
    }

    /**
     * Returns null without reading any text.
     */
    override fun readVoid(): Void? {
        return null
    }

    /**
     * readString passes false and readContentText passes true; a null result reaches callers of
     * readString unchanged.
     */
    abstract fun readRawText(asContent: Boolean): String?

    final override fun readString(): String? {
        // Unlike the typed reads, this skips requireText, so the result may be null.
        return readRawText(false)
    }

    final override fun readChar(): Char {
        val context = context
        var message: String = "<unknown>"
        try {
            context.input.locationInfo()
            // single() needs exactly one character; text such as "ab" or "" throws, and the
            // generic catch wraps that in an XmlParsingException.
            return readContentText(this).single()
        } catch (e: XmlSerialException) {
            throw e
        } catch (e: nl.adaptivity.xmlutil.XmlException) {
            val str = e.message
            if (str != null) {
                message = str
            }
            throw XmlParsingException(e.a, e, message)
        } catch (e2: Exception) {
            val location = context.input.delegate.locationInfo()
            val str2 = e2.message
            if (str2 != null) {
                message = str2
            }
            throw XmlParsingException(location, e2, message)
        }
    }

    final override fun readBoolean(): Boolean {
        val context = context
        var message: String = "<unknown>"
        try {
            context.input.locationInfo()
            // When the policy asks for it, decoding is handed to BooleanValueSerializer with this
            // reader as the decoder. Otherwise String.toBoolean gives true only for "true" in any
            // letter case and false for anything else, such as "1" or "yes", without throwing.
            return if (context.registry.policy.useBooleanSerializer()) {
                BooleanValueSerializer.INSTANCE.deserialize(this)
            } else readContentText(this).toBoolean()
        } catch (e: XmlSerialException) {
            throw e
        } catch (e: nl.adaptivity.xmlutil.XmlException) {
            val str = e.message
            if (str != null) {
                message = str
            }
            throw XmlParsingException(e.a, e, message)
        } catch (e2: Exception) {
            val location = context.input.delegate.locationInfo()
            val str2 = e2.message
            if (str2 != null) {
                message = str2
            }
            throw XmlParsingException(location, e2, message)
        }
    }

    final override fun readFloat(): Float {
        val context = context
        var message: String = "<unknown>"
        try {
            context.input.locationInfo()
            return if (context.registry.policy.useFloatingPointSerializer()) {
                FloatValueSerializer.INSTANCE.deserialize(this)
            } else {
                val s: String = readContentText(this)
                // Only the exact, case-sensitive spellings "INF" and "-INF" map to infinities;
                // anything else goes to toFloat, so "1e3" gives 1000.0, while "inf" throws and is
                // wrapped as a parsing error.
                if (s.equals("INF")) {
                    Float.POSITIVE_INFINITY
                } else if (s.equals("-INF")) {
                    Float.NEGATIVE_INFINITY
                } else {
                    s.toFloat()
                }
            }
        } catch (e: XmlSerialException) {
            throw e
        } catch (e: nl.adaptivity.xmlutil.XmlException) {
            val str = e.message
            if (str != null) {
                message = str
            }
            throw XmlParsingException(e.a, e, message)
        } catch (e2: Exception) {
            val location = context.input.delegate.locationInfo()
            val str2 = e2.message
            if (str2 != null) {
                message = str2
            }
            throw XmlParsingException(location, e2, message)
        }
    }

    final override fun readDouble(): Double {
        val context = context
        var message: String = "<unknown>"
        try {
            context.input.locationInfo()
            // Same special cases as readFloat; other text goes to parseDouble.
            return if (context.registry.policy.useFloatingPointSerializer()) {
                DoubleValueSerializer.INSTANCE.deserialize(this)
            } else {
                val s: String = readContentText(this)
                if (s.equals("INF")) {
                    Double.POSITIVE_INFINITY
                } else if (s.equals("-INF")) {
                    Double.NEGATIVE_INFINITY
                } else {
                    java.lang.Double.parseDouble(s)
                }
            }
        } catch (e: XmlSerialException) {
            throw e
        } catch (e: nl.adaptivity.xmlutil.XmlException) {
            val str = e.message
            if (str != null) {
                message = str
            }
            throw XmlParsingException(e.a, e, message)
        } catch (e2: Exception) {
            val location = context.input.delegate.locationInfo()
            val str2 = e2.message
            if (str2 != null) {
                message = str2
            }
            throw XmlParsingException(location, e2, message)
        }
    }

    final override fun readByte(): Byte {
        val context = context
        var message: String = "<unknown>"
        try {
            context.input.locationInfo()
            val s: String = readContentText(this)
            // Unsigned nodes parse the text as a UByte and keep its bits, so "255" becomes -1.
            // Out-of-range text such as "256" (unsigned) or "200" (signed) throws and is wrapped.
            return if ((node as SerialNode).isUnsigned()) {
                s.toUByte().toByte()
            } else s.toByte()
        } catch (e: XmlSerialException) {
            throw e
        } catch (e: nl.adaptivity.xmlutil.XmlException) {
            val str = e.message
            if (str != null) {
                message = str
            }
            throw XmlParsingException(e.a, e, message)
        } catch (e2: Exception) {
            val location = context.input.delegate.locationInfo()
            val str2 = e2.message
            if (str2 != null) {
                message = str2
            }
            throw XmlParsingException(location, e2, message)
        }
    }

    final override fun readShort(): Short {
        val context = context
        var message: String = "<unknown>"
        try {
            context.input.locationInfo()
            val s: String = readContentText(this)
            // Unsigned text "65535" parses as a UShort and becomes -1 as a Short.
            return if ((node as SerialNode).isUnsigned()) {
                s.toUShort().toShort()
            } else s.toShort()
        } catch (e: XmlSerialException) {
            throw e
        } catch (e: nl.adaptivity.xmlutil.XmlException) {
            val str = e.message
            if (str != null) {
                message = str
            }
            throw XmlParsingException(e.a, e, message)
        } catch (e2: Exception) {
            val location = context.input.delegate.locationInfo()
            val str2 = e2.message
            if (str2 != null) {
                message = str2
            }
            throw XmlParsingException(location, e2, message)
        }
    }

    final override fun readInt(): Int {
        val context = context
        var message: String = "<unknown>"
        try {
            context.input.locationInfo()
            val s: String = readContentText(this)
            // Unsigned text "4294967295" becomes -1; on the signed path parseInt also accepts a
            // leading '+' or '-'.
            return if ((node as SerialNode).isUnsigned()) {
                s.toUInt().toInt()
            } else java.lang.Integer.parseInt(s)
        } catch (e: XmlSerialException) {
            throw e
        } catch (e: nl.adaptivity.xmlutil.XmlException) {
            val str = e.message
            if (str != null) {
                message = str
            }
            throw XmlParsingException(e.a, e, message)
        } catch (e2: Exception) {
            val location = context.input.delegate.locationInfo()
            val str2 = e2.message
            if (str2 != null) {
                message = str2
            }
            throw XmlParsingException(location, e2, message)
        }
    }

    final override fun readLong(): Long {
        val context = context
        var message: String = "<unknown>"
        try {
            context.input.locationInfo()
            val s: String = readContentText(this)
            // Unsigned text "18446744073709551615" becomes -1L after the ULong parse.
            return if ((node as SerialNode).isUnsigned()) {
                s.toULong().toLong()
            } else java.lang.Long.parseLong(s)
        } catch (e: XmlSerialException) {
            throw e
        } catch (e: nl.adaptivity.xmlutil.XmlException) {
            val str = e.message
            if (str != null) {
                message = str
            }
            throw XmlParsingException(e.a, e, message)
        } catch (e2: Exception) {
            val location = context.input.delegate.locationInfo()
            val str2 = e2.message
            if (str2 != null) {
                message = str2
            }
            throw XmlParsingException(location, e2, message)
        }
    }

    companion object {
        // Reads the text content, which must be present
        fun readContentText(reader: AbstractXmlValueReader): String {
            // The raw text may be null; requireText turns it into the String that the typed reads
            // parse.
            return DispatcherIO.requireText(reader.readRawText(true))
        }
    }
}
