/*
 * Declares a listener interface with no methods, so implementing it requires nothing.
 */
package com.syvitro.kfengine;

public interface KFEAudioListener {
}
