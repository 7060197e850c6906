package unnamed

/** The remote shown on the TV: the address the QR code carries; null while there is none. */
data class RemoteDisplay(val address: String?)
