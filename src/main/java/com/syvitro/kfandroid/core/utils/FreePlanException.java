/*
 * Checked exception with no fields; only its type signals anything.
 */
package com.syvitro.kfandroid.core.utils;

public final class FreePlanException extends Exception {
}
