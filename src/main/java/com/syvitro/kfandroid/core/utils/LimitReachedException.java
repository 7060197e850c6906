/*
 * Checked exception declaring no members; callers distinguish it by type.
 */
package com.syvitro.kfandroid.core.utils;

public final class LimitReachedException extends Exception {
}
