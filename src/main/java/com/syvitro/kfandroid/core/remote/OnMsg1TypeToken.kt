/*
 * Type token that lets gson read any JSON as untyped values.
 */
package com.syvitro.kfandroid.core.remote

import com.google.gson.reflect.TypeToken

internal class OnMsg1TypeToken : TypeToken<Any>()
