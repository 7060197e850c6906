/*
 * An empty marker event, posted on the bus after the correct settings password.
 */
package com.syvitro.kfandroid.settings

class UnlockSettingsEvent
