/*
 * Declares a listener interface with no methods, so implementing it costs nothing.
 */
package com.syvitro.kfengine;

public interface KFEKcsActivityListener {
}
