/*
 * Type token that lets gson read a payload as Int.
 */
package com.syvitro.kfandroid.core.remote

import com.google.gson.reflect.TypeToken

internal class OnMsg13TypeToken : TypeToken<Int>()
