package com.syvitro.kfplayer

/**
 * The flags are bit values; hidden and visible share bit 0x10 and differ in the low bits.
 */
enum class KFRule(val flags: Int) {
	/**
	 * This rule is done to disable the overlay
	 */
	disabled(0x20),

	/**
	 * This rule is done to hide the overlay
	 */
	hidden(0x12),

	/**
	 * This rule is done to show the overlay
	 */
	visible(0x11)
}
