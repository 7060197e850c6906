/*
 * Checked exception with no message or fields of its own.
 */
package com.syvitro.kfandroid.core.utils;

public final class AccountRequiredException extends Exception {
}
