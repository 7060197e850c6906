package unnamed

/**
 * Missing status attributes decode as "OK".
 */
@KSerializable
internal open class ApiStatus(@XmlAttribute val status: String = "OK")
