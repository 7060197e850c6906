/*
 * Implements the XmlSerialName annotation interface as an ordinary object, so a serial name can be
 * built at run time from a type id or from a given string. The first constructor picks one of four
 * element names by id, the second takes the name as given; both give namespace and prefix the same
 * fixed string. Every accessor, toString, equals and hashCode returns the same result for each
 * kind, so the stored kind changes no result. Equality compares value, namespace and prefix
 * against any XmlSerialName, real annotation or not.
 */
package unnamed

class SerialNameAnnotation : XmlSerialName {
    /**
     * Set once by either constructor; no member here behaves differently on it, since each when
     * over kind has identical branches.
     */
    val kind: Int
    /**
     * The element name returned by value(); it comes from the id table in the first constructor or
     * from the string passed to the second.
     */
    val name: String
    /**
     * namespace and prefix hold the same fixed string in every object, whichever constructor ran.
     */
    val namespace: String
    val prefix: String

    /**
     * Maps a type id to an element name: 2 gives "profile", 4 gives "list", 7 gives "song", and
     * every other id, including 0 and negative values, falls to "setlist"; for example
     * serialTypeId 5 yields "setlist". The id is also stored as kind.
     */
    constructor(serialTypeId: Int) {
        kind = serialTypeId
        when (kind) {
            2 -> {
                name = "profile"
                namespace = "ZXC\u0001VBNBVCXZ"
                prefix = "ZXC\u0001VBNBVCXZ"
            }

            4 -> {
                name = "list"
                namespace = "ZXC\u0001VBNBVCXZ"
                prefix = "ZXC\u0001VBNBVCXZ"
            }

            7 -> {
                name = "song"
                namespace = "ZXC\u0001VBNBVCXZ"
                prefix = "ZXC\u0001VBNBVCXZ"
            }

            else -> {
                name = "setlist"
                namespace = "ZXC\u0001VBNBVCXZ"
                prefix = "ZXC\u0001VBNBVCXZ"
            }
        }
    }

    /**
     * Takes the name verbatim and stores kind unchecked, so any Int is accepted; unlike the first
     * constructor, name and kind are independent here.
     */
    constructor(value: String, kind: Int) {
        this.kind = kind
        name = value
        namespace = "ZXC\u0001VBNBVCXZ"
        prefix = "ZXC\u0001VBNBVCXZ"
    }

    /**
     * Returns XmlSerialName's class for every kind, which Annotation implementations use to name
     * the interface they stand in for.
     */
    override fun annotationType(): Class<out Annotation> {
        when (kind) {
            0 -> return XmlSerialName::class.java
            1 -> return XmlSerialName::class.java
            2 -> return XmlSerialName::class.java
            3 -> return XmlSerialName::class.java
            4 -> return XmlSerialName::class.java
            5 -> return XmlSerialName::class.java
            6 -> return XmlSerialName::class.java
            7 -> return XmlSerialName::class.java
            8 -> return XmlSerialName::class.java
            9 -> return XmlSerialName::class.java
            10 -> return XmlSerialName::class.java
            11 -> return XmlSerialName::class.java
            else -> return XmlSerialName::class.java
        }
    }

    /**
     * Returns name regardless of kind; callers see the value chosen at construction.
     */
    override fun value(): String {
        when (kind) {
            0 -> return name
            1 -> return name
            2 -> return name
            3 -> return name
            4 -> return name
            5 -> return name
            6 -> return name
            7 -> return name
            8 -> return name
            9 -> return name
            10 -> return name
            11 -> return name
            else -> return name
        }
    }

    /**
     * Returns the shared fixed namespace string for every kind.
     */
    override fun namespace(): String {
        when (kind) {
            0 -> return namespace
            1 -> return namespace
            2 -> return namespace
            3 -> return namespace
            4 -> return namespace
            5 -> return namespace
            6 -> return namespace
            7 -> return namespace
            8 -> return namespace
            9 -> return namespace
            10 -> return namespace
            11 -> return namespace
            else -> return namespace
        }
    }

    /**
     * Returns prefix for every kind; it equals namespace in every instance the constructors can
     * build.
     */
    override fun prefix(): String {
        when (kind) {
            0 -> return prefix
            1 -> return prefix
            2 -> return prefix
            3 -> return prefix
            4 -> return prefix
            5 -> return prefix
            6 -> return prefix
            7 -> return prefix
            8 -> return prefix
            9 -> return prefix
            10 -> return prefix
            11 -> return prefix
            else -> return prefix
        }
    }

    /**
     * Formats the three attribute values into annotation-like text with the fully qualified
     * XmlSerialName name; the text is identical for every kind. Values are inserted raw, without
     * quotes or escaping, so a name such as "song" prints as value=song.
     */
    override fun toString(): String {
        val argName = name
        val namespaceArg = namespace
        val prefixArg = prefix
        when (kind) {
            0 -> return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$argName, namespace=$namespaceArg, prefix=$prefixArg)"
            1 -> return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$argName, namespace=$namespaceArg, prefix=$prefixArg)"
            2 -> return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$argName, namespace=$namespaceArg, prefix=$prefixArg)"
            3 -> return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$argName, namespace=$namespaceArg, prefix=$prefixArg)"
            4 -> return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$argName, namespace=$namespaceArg, prefix=$prefixArg)"
            5 -> return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$argName, namespace=$namespaceArg, prefix=$prefixArg)"
            6 -> return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$argName, namespace=$namespaceArg, prefix=$prefixArg)"
            7 -> return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$argName, namespace=$namespaceArg, prefix=$prefixArg)"
            8 -> return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$argName, namespace=$namespaceArg, prefix=$prefixArg)"
            9 -> return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$argName, namespace=$namespaceArg, prefix=$prefixArg)"
            10 -> return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$argName, namespace=$namespaceArg, prefix=$prefixArg)"
            11 -> return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$argName, namespace=$namespaceArg, prefix=$prefixArg)"
            else -> return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$argName, namespace=$namespaceArg, prefix=$prefixArg)"
        }
    }

    /**
     * Copies fields to locals, then matches any XmlSerialName, whether another instance of this
     * class or a real annotation, when value, namespace and prefix are all equal; kind is not
     * compared, so objects from both constructors with the same name are equal. A null or
     * non-XmlSerialName argument fails the is check and returns false.
     */
    override fun equals(other: Any?): Boolean {
        val kind = this.kind
        val prefix = prefix
        val namespace = namespace
        val name = name
        when (kind) {
            0 -> return other is XmlSerialName &&
                    name == (other as XmlSerialName).value() &&
                    namespace == other.namespace() &&
                    prefix == other.prefix()
            1 -> return other is XmlSerialName &&
                    name == (other as XmlSerialName).value() &&
                    namespace == other.namespace() &&
                    prefix == other.prefix()
            2 -> return other is XmlSerialName &&
                    name == (other as XmlSerialName).value() &&
                    namespace == other.namespace() &&
                    prefix == other.prefix()
            3 -> return other is XmlSerialName &&
                    name == (other as XmlSerialName).value() &&
                    namespace == other.namespace() &&
                    prefix == other.prefix()
            4 -> return other is XmlSerialName &&
                    name == (other as XmlSerialName).value() &&
                    namespace == other.namespace() &&
                    prefix == other.prefix()
            5 -> return other is XmlSerialName &&
                    name == (other as XmlSerialName).value() &&
                    namespace == other.namespace() &&
                    prefix == other.prefix()
            6 -> return other is XmlSerialName &&
                    name == (other as XmlSerialName).value() &&
                    namespace == other.namespace() &&
                    prefix == other.prefix()
            7 -> return other is XmlSerialName &&
                    name == (other as XmlSerialName).value() &&
                    namespace == other.namespace() &&
                    prefix == other.prefix()
            8 -> return other is XmlSerialName &&
                    name == (other as XmlSerialName).value() &&
                    namespace == other.namespace() &&
                    prefix == other.prefix()
            9 -> return other is XmlSerialName &&
                    name == (other as XmlSerialName).value() &&
                    namespace == other.namespace() &&
                    prefix == other.prefix()
            10 -> return other is XmlSerialName &&
                    name == (other as XmlSerialName).value() &&
                    namespace == other.namespace() &&
                    prefix == other.prefix()
            11 -> return other is XmlSerialName &&
                    name == (other as XmlSerialName).value() &&
                    namespace == other.namespace() &&
                    prefix == other.prefix()
            else -> return other is XmlSerialName &&
                    name == (other as XmlSerialName).value() &&
                    namespace == other.namespace() &&
                    prefix == other.prefix()
        }
    }

    /**
     * Sums each field's hashCode after XOR with its own fixed constant, leaving kind out so that
     * objects equal under equals hash alike. For example, two instances named "list" built by
     * either constructor produce the same sum; Int addition wraps on overflow rather than failing.
     */
    override fun hashCode(): Int {
        val kind = this.kind
        val prefix = prefix
        val namespace = namespace
        val name = name
        when (kind) {
            0 -> return (name.hashCode() xor 0x4f9c270f) + (namespace.hashCode() xor 0x7075825) + (prefix.hashCode() xor 0x4c4966e)
            1 -> return (name.hashCode() xor 0x4f9c270f) + (namespace.hashCode() xor 0x7075825) + (prefix.hashCode() xor 0x4c4966e)
            2 -> return (name.hashCode() xor 0x4f9c270f) + (namespace.hashCode() xor 0x7075825) + (prefix.hashCode() xor 0x4c4966e)
            3 -> return (name.hashCode() xor 0x4f9c270f) + (namespace.hashCode() xor 0x7075825) + (prefix.hashCode() xor 0x4c4966e)
            4 -> return (name.hashCode() xor 0x4f9c270f) + (namespace.hashCode() xor 0x7075825) + (prefix.hashCode() xor 0x4c4966e)
            5 -> return (name.hashCode() xor 0x4f9c270f) + (namespace.hashCode() xor 0x7075825) + (prefix.hashCode() xor 0x4c4966e)
            6 -> return (name.hashCode() xor 0x4f9c270f) + (namespace.hashCode() xor 0x7075825) + (prefix.hashCode() xor 0x4c4966e)
            7 -> return (name.hashCode() xor 0x4f9c270f) + (namespace.hashCode() xor 0x7075825) + (prefix.hashCode() xor 0x4c4966e)
            8 -> return (name.hashCode() xor 0x4f9c270f) + (namespace.hashCode() xor 0x7075825) + (prefix.hashCode() xor 0x4c4966e)
            9 -> return (name.hashCode() xor 0x4f9c270f) + (namespace.hashCode() xor 0x7075825) + (prefix.hashCode() xor 0x4c4966e)
            10 -> return (name.hashCode() xor 0x4f9c270f) + (namespace.hashCode() xor 0x7075825) + (prefix.hashCode() xor 0x4c4966e)
            11 -> return (name.hashCode() xor 0x4f9c270f) + (namespace.hashCode() xor 0x7075825) + (prefix.hashCode() xor 0x4c4966e)
            else -> return (name.hashCode() xor 0x4f9c270f) + (namespace.hashCode() xor 0x7075825) + (prefix.hashCode() xor 0x4c4966e)
        }
    }
}
