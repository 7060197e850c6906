/*
 * Data class wrapping a single Boolean flag, passwordEnabled, as a value object.
 */
package com.syvitro.kfandroid.core.preferences

data class ProSettingsPasswordChange(val passwordEnabled: Boolean)
