package com.syvitro.kfandroid.core.download

/**
 * Formatter used by the md5 computation to convert digest bytes to lowercase zero-padded
 * hexadecimal pairs.
 */
private object HexByteFormatter : (Any?) -> String {
	/**
	 * Converting to Byte before formatting keeps values in 0..255, so each byte yields exactly two
	 * hex digits.
	 */
	override fun invoke(value: Any?): String = String.format("%02x", (value as Number).toByte())
}
