/*
 * Reified helpers that build a Gson Type from an anonymous TypeToken subclass, so generic targets
 * such as List<Foo> keep their type arguments when deserializing from a Reader, String or
 * JsonReader.
 */
package com.syvitro.kfandroid.core.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.Reader
import java.lang.reflect.Type

inline fun <reified T> gsonTypeToken(): Type = object : TypeToken<T>() {}.type

inline fun <reified T> Gson.fromGson(reader: Reader): T {
    val typeToken = object : TypeToken<T>() {}
    return this.fromJson(reader, typeToken.type)
}

inline fun <reified T> Gson.fromGson(str: String): T {
    val typeToken = object : TypeToken<T>() {}
    return this.fromJson<T>(str, typeToken.type)
}

inline fun <reified T> Gson.fromGson(str: JsonReader): T {
    val typeToken = object : TypeToken<T>() {}
    return this.fromJson<T>(str, typeToken.type)
}
