/*
 * True when either flag is set; false only when both are false.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

fun uxRestricted(
    uxSettings: Boolean,
    inactivity: Boolean,
): Boolean = uxSettings || inactivity
