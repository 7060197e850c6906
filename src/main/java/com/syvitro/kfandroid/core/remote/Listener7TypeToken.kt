package com.syvitro.kfandroid.core.remote

import com.google.gson.reflect.TypeToken

/**
 * Fixes Any as the Gson target type; TypeToken reads it from this subclass.
 */
internal class Listener7TypeToken : TypeToken<Any>()
