/*
 * Checked exception with no fields; handlers recognise it by class.
 */
package com.syvitro.kfandroid.core.utils;

public final class ProOnlyException extends Exception {
}
