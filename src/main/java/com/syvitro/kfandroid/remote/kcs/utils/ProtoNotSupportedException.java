/*
 * Checked exception with no fields; its type alone identifies the condition.
 */
package com.syvitro.kfandroid.remote.kcs.utils;

public final class ProtoNotSupportedException extends Exception {
}
