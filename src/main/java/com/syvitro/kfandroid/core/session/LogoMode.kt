/*
 * Logo display choices; DEFAULT_VALUE is default_, also exposed as a Java static field.
 */
package com.syvitro.kfandroid.core.session

enum class LogoMode {
    none, default_, custom;

    companion object {
        @JvmField
        val DEFAULT_VALUE = default_
    }
}
