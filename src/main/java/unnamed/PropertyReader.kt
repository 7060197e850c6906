package unnamed

/**
 * Reader of device properties handed to the session and affiliation managers; its implementation,
 * SystemPropertyReader, reads android.os.SystemProperties.
 */
interface PropertyReader
