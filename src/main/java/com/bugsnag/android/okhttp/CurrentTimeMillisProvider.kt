/*
 * Exposes the current wall-clock time in milliseconds as a function value.
 */
package com.bugsnag.android.okhttp

internal val currentTimeMillisProvider: () -> Long = { System.currentTimeMillis() }
