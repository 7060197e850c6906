/*
 * Checked exception declaring no members; its type alone carries meaning.
 */
package com.syvitro.kfandroid.core.utils;

public final class ParentalControlException extends Exception {

}
