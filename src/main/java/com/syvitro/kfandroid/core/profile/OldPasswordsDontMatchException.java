/*
 * Checked exception with no message or fields; its type alone signals the case.
 */
package com.syvitro.kfandroid.core.profile;

public final class OldPasswordsDontMatchException extends Exception {}
