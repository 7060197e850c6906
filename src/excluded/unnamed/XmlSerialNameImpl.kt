/*
 * Builds runtime instances of the SerialName annotation interface, each holding a value, a
 * namespace and a prefix string, which can be handed wherever a SerialName instance is expected.
 * Each constructor fills the three strings, either from its arguments or from one preset literal,
 * and stores an integer variant. The single-integer constructor is the only one where the variant
 * chooses a preset value. Every getter, toString, equals and hashCode switches on variant, but
 * every branch of each switch computes the same expression, so their results depend only on the
 * three strings.
 */
package unnamed

/**
 * Implements SerialName by hand, overriding value, namespace, prefix and annotationType. It has no
 * primary constructor, so each secondary constructor must assign the three val fields and variant,
 * either itself or by delegating to another constructor.
 */
class XmlSerialNameImpl:SerialName{
    /**
     * Switch key read by every member below. It is a var, so it can be reassigned after
     * construction, but no switch gives a different result for any number. Constructors set it to
     * 9 for the string-only forms and to the caller's number otherwise.
     */
    var variant : Int

    /**
     * Backing string for value; being a val, it is fixed once a constructor has assigned it.
     */
    val serialValue: String
    /**
     * Backing string for namespace; every constructor except the three-string one fills it with
     * the same preset literal.
     */
    val serialNamespace: String
    /**
     * Backing string for prefix; filled the same way as serialNamespace, with the same preset
     * literal outside the three-string constructor.
     */
    val serialPrefix: String

    /**
     * Delegates to the three-string constructor, passing the preset literal as both namespace and
     * prefix. Kotlin runs the delegated constructor before this body, so the val fields are
     * already set here and the delegation is what assigns them.
     */
    constructor(serialValue: String): this(serialValue, "ZXC\u0001VBNBVCXZ", "ZXC\u0001VBNBVCXZ") {
        // The delegated constructor has already stored 9, so this assignment writes the same
        // number again.
        this.variant = 9
    }

    /**
     * The only constructor that takes namespace and prefix from the caller. Variant is fixed at 9,
     * and since no switch treats 9 differently, the number affects nothing the getters return.
     * Example: XmlSerialNameImpl("a", "ns", "p") reports value a, namespace ns and prefix p.
     */
    constructor(serialValue: String,serialNamespace: String,serialPrefix: String){
        // None of these four assignments reads another, so their order does not matter, but each
        // must stay because the fields have no initializers.
        this.variant = 9
        this.serialValue = serialValue
        this.serialNamespace = serialNamespace
        this.serialPrefix = serialPrefix
    }

    /**
     * The caller supplies the value and the variant, and namespace and prefix get the preset
     * literal. Unlike the single-integer constructor, the variant here does not choose the value:
     * XmlSerialNameImpl("x", 6) has value x, not song.
     */
    constructor(serialValue: String, variant: Int) {
        this.variant = variant
        this.serialValue = serialValue
        this.serialNamespace = "ZXC\u0001VBNBVCXZ"
        this.serialPrefix = "ZXC\u0001VBNBVCXZ"
    }

    /**
     * Chosen by a Char first argument followed by an Int. Value is always "quiz", and only the
     * variant comes from the caller.
     */
    constructor(marker: Char, variant: Int) {
        this.variant = variant
        this.serialValue = "quiz"
        this.serialNamespace = "ZXC\u0001VBNBVCXZ"
        this.serialPrefix = "ZXC\u0001VBNBVCXZ"
    }
    /**
     * Chosen by an Int followed by a Byte, and value is always "list". No (Int, Int) constructor
     * exists, so a call such as XmlSerialNameImpl(5, 1) can resolve here: Kotlin types an in-range
     * integer literal as Byte when Byte is the expected type.
     */
    constructor( variant: Int, tag: Byte) {
        this.variant = variant
        this.serialValue = "list"
        this.serialNamespace = "ZXC\u0001VBNBVCXZ"
        this.serialPrefix = "ZXC\u0001VBNBVCXZ"
    }
    /**
     * Chosen by an Int followed by a Boolean; value is always "community", with the preset
     * namespace and prefix.
     */
    constructor(variant: Int, flag: Boolean) {
        this.variant = variant
        this.serialValue = "community"
        this.serialNamespace = "ZXC\u0001VBNBVCXZ"
        this.serialPrefix = "ZXC\u0001VBNBVCXZ"
    }

    // The variant picks the preset serial value; any unlisted variant gets "file".
    constructor(variant: Int){
        // Stored before the switch, so the object keeps the exact number given, even when the else
        // branch supplies the value.
        this.variant = variant
        // Worked cases: XmlSerialNameImpl(11) stores 11 with value "order_id", while
        // XmlSerialNameImpl(12) stores 12 with value "file". A negative number also reaches the
        // fallback.
        when (variant) {
            1 -> {
                this.serialValue = "caption"
                this.serialNamespace = "ZXC\u0001VBNBVCXZ"
                this.serialPrefix = "ZXC\u0001VBNBVCXZ"
            }
            2 -> {
                this.serialValue = "artist"
                this.serialNamespace = "ZXC\u0001VBNBVCXZ"
                this.serialPrefix = "ZXC\u0001VBNBVCXZ"
            }
            6 -> {
                this.serialValue = "song"
                this.serialNamespace = "ZXC\u0001VBNBVCXZ"
                this.serialPrefix = "ZXC\u0001VBNBVCXZ"
            }
            11 -> {
                this.serialValue = "order_id"
                this.serialNamespace = "ZXC\u0001VBNBVCXZ"
                this.serialPrefix = "ZXC\u0001VBNBVCXZ"
            }
            19 -> {
                this.serialValue = "explicit_lyrics"
                this.serialNamespace = "ZXC\u0001VBNBVCXZ"
                this.serialPrefix = "ZXC\u0001VBNBVCXZ"
            }
            else -> {
                // The fallback still assigns all three fields. Kotlin needs the vals definitely
                // assigned on every path through this constructor, so a new branch must do the
                // same.
                this.serialValue = "file"
                this.serialNamespace = "ZXC\u0001VBNBVCXZ"
                this.serialPrefix = "ZXC\u0001VBNBVCXZ"
            }
        }
    }



    /**
     * Returns the Java Class of the SerialName interface, which java.lang.annotation.Annotation
     * requires an annotation instance to report. All 30 branches, 0 through 28 plus else, return
     * that class, so any variant, including a negative one, gets it.
     */
    override fun annotationType(): Class<out Annotation> {
        return when (variant) {
            0 -> SerialName::class.java
            1 -> SerialName::class.java
            2 -> SerialName::class.java
            3 -> SerialName::class.java
            4 -> SerialName::class.java
            5 -> SerialName::class.java
            6 -> SerialName::class.java
            7 -> SerialName::class.java
            8 -> SerialName::class.java
            9 -> SerialName::class.java
            10 -> SerialName::class.java
            11 -> SerialName::class.java
            12 -> SerialName::class.java
            13 -> SerialName::class.java
            14 -> SerialName::class.java
            15 -> SerialName::class.java
            16 -> SerialName::class.java
            17 -> SerialName::class.java
            18 -> SerialName::class.java
            19 -> SerialName::class.java
            20 -> SerialName::class.java
            21 -> SerialName::class.java
            22 -> SerialName::class.java
            23 -> SerialName::class.java
            24 -> SerialName::class.java
            25 -> SerialName::class.java
            26 -> SerialName::class.java
            27 -> SerialName::class.java
            28 -> SerialName::class.java

            else -> SerialName::class.java
        }
    }

    /**
     * Exposes serialValue as the SerialName value member, and every branch returns that field. For
     * example, XmlSerialNameImpl(2) returns "artist", and an object built with the Boolean
     * overload returns "community".
     */
    override val value: String
        get() {
            return when (variant) {
                0 -> serialValue
                1 -> serialValue
                2 -> serialValue
                3 -> serialValue
                4 -> serialValue
                5 -> serialValue
                6 -> serialValue
                7 -> serialValue
                8 -> serialValue
                9 -> serialValue
                10 -> serialValue
                11 -> serialValue
                12 -> serialValue
                13 -> serialValue
                14 -> serialValue
                15 -> serialValue
                16 -> serialValue
                17 -> serialValue
                18 -> serialValue
                19 -> serialValue
                20 -> serialValue
                21 -> serialValue
                22 -> serialValue
                23 -> serialValue
                24 -> serialValue
                25 -> serialValue
                26 -> serialValue
                27 -> serialValue
                28 -> serialValue
                else -> serialValue
            }
        }

    /**
     * Renders the three strings as annotation-like text headed by the qualified XmlSerialName
     * name. The strings are inserted as they are, without quotes or escaping, and every branch
     * builds the identical template.
     */
    override fun toString(): String {
        return when (variant) {
            // Worked case: XmlSerialNameImpl("a", "ns", "p") gives
            // @nl.adaptivity.xmlutil.serialization.XmlSerialName(value=a, namespace=ns, prefix=p).
            0 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            1 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            2 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            3 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            4 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            5 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            6 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            7 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            8 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            9 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            10 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            11 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            12 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            13 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            14 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            15 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            16 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            17 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            18 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            19 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            20 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            21 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            22 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            23 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            24 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            25 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            26 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            27 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            28 -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
            else -> "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=$serialValue, namespace=$serialNamespace, prefix=$serialPrefix)"
        }
    }

    /**
     * Accepts any SerialName, not only this class, and compares the three strings against the
     * other object's value, namespace and prefix members. Variant is never compared, so
     * XmlSerialNameImpl("x", 1) equals XmlSerialNameImpl("x", 7). A null or non-SerialName
     * argument fails the is-check and returns false before any member is read.
     */
    override fun equals(other: Any?): Boolean {
         return when (variant) {
            0 -> {

                // The is-check smart-casts other, which lets the following lines read its members
                // without a cast. The && chain short-circuits, so later strings are skipped as
                // soon as one differs.
                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            1 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            2 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            3 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            4 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            5 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            6 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            7 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            8 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            9 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            10 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            11 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            12 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            13 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            14 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            15 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            16 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            17 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            18 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            19 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            20 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            21 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            22 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            23 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            24 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            25 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            26 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            27 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            28 -> {

                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
            else -> {

                // Covers negative numbers and anything above 28 with the same comparison, so
                // equality works identically for every variant.
                other is SerialName &&
                        serialValue == other.value
                        && serialNamespace == other.namespace
                        && serialPrefix == other.prefix
            }
        }
    }

    /**
     * Sums the three string hashes, each first xored with its own constant. Int addition wraps on
     * overflow, so the sum never throws. Because each field has a distinct constant, swapping the
     * namespace and prefix strings generally changes the result. Equals compares the same three
     * strings, so two equal instances of this class get the same hash whatever their variants.
     */
    override fun hashCode(): Int {
         return when (variant) {
            0 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            1 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            2 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            3 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            4 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            5 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            6 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            7 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            8 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            9 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            10 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            11 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            12 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            13 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            14 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            15 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            16 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            17 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            18 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            19 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            20 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            21 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            22 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            23 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            24 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            25 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            26 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            27 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            28 -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
            else -> {
                (serialValue.hashCode() xor 0x4f9c270f) + (serialNamespace.hashCode() xor 0x7075825) + (serialPrefix.hashCode() xor 0x4c4966e)
            }
        }
    }

    /**
     * Exposes serialNamespace as the SerialName namespace, and every branch returns that field.
     * Every constructor except the three-string one therefore yields the preset literal here.
     */
    override val namespace: String
        get() = when (variant) {
            0 -> serialNamespace
            1 -> serialNamespace
            2 -> serialNamespace
            3 -> serialNamespace
            4 -> serialNamespace
            5 -> serialNamespace
            6 -> serialNamespace
            7 -> serialNamespace
            8 -> serialNamespace
            9 -> serialNamespace
            10 -> serialNamespace
            11 -> serialNamespace
            12 -> serialNamespace
            13 -> serialNamespace
            14 -> serialNamespace
            15 -> serialNamespace
            16 -> serialNamespace
            17 -> serialNamespace
            18 -> serialNamespace
            19 -> serialNamespace
            20 -> serialNamespace
            21 -> serialNamespace
            22 -> serialNamespace
            23 -> serialNamespace
            24 -> serialNamespace
            25 -> serialNamespace
            26 -> serialNamespace
            27 -> serialNamespace
            28 -> serialNamespace
            else -> serialNamespace
        }

    /**
     * Exposes serialPrefix as the SerialName prefix, using the same switch where every branch is
     * equal, as in namespace. Equals reads this member on the other object rather than its backing
     * field, so other SerialName implementations compare correctly.
     */
    override val prefix: String
        get() = when (variant) {
            0 -> serialPrefix
            1 -> serialPrefix
            2 -> serialPrefix
            3 -> serialPrefix
            4 -> serialPrefix
            5 -> serialPrefix
            6 -> serialPrefix
            7 -> serialPrefix
            8 -> serialPrefix
            9 -> serialPrefix
            10 -> serialPrefix
            11 -> serialPrefix
            12 -> serialPrefix
            13 -> serialPrefix
            14 -> serialPrefix
            15 -> serialPrefix
            16 -> serialPrefix
            17 -> serialPrefix
            18 -> serialPrefix
            19 -> serialPrefix
            20 -> serialPrefix
            21 -> serialPrefix
            22 -> serialPrefix
            23 -> serialPrefix
            24 -> serialPrefix
            25 -> serialPrefix
            26 -> serialPrefix
            27 -> serialPrefix
            28 -> serialPrefix
            else -> serialPrefix
        }
}
