/*
 * Two platform values, TV and MOBILE, with no data beyond their names.
 */
package com.syvitro.kfandroid.presentation.model;

public enum Platform {
    TV,
    MOBILE
}
