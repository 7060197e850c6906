/*
 * Logo display modes serialized through LogoModeSerializer; only defaultvalue carries a
 * serializedName, "default", and DEFAULT_VALUE is an alias for it.
 */
package com.syvitro.kfandroid.data.model.session

import kotlinx.serialization.Serializable

import unnamed.LogoModeSerializer

@Serializable(with = LogoModeSerializer::class)
enum class LogoMode(val serializedName: String? = null) {
    none,
    defaultvalue("default"),
    custom;

    companion object {
        val DEFAULT_VALUE = defaultvalue
    }
}
