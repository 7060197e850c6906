/*
 * Private shortcut that builds a Retrofit implementation of the reified interface type T.
 */
package com.syvitro.kfandroid.core.utils

import retrofit2.Retrofit

@Suppress("NOTHING_TO_INLINE")
private inline fun <reified T> Retrofit.get(): T = create(T::class.java)
