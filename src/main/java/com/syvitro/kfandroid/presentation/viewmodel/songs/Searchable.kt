/*
 * True only when not disabled, still loading and empty; any other combination gives false.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

fun searchable(
    loading: Boolean,
    empty: Boolean,
    disabled: Boolean,
): Boolean = !disabled && loading && empty
