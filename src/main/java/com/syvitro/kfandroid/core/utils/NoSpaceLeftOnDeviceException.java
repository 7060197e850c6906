/*
 * Checked exception with no fields, message or extra behaviour.
 */
package com.syvitro.kfandroid.core.utils;

public final class NoSpaceLeftOnDeviceException extends Exception {
}
