/*
 * Declares a listener interface with no methods, so implementers add nothing.
 */
package com.syvitro.kfengine;

public interface KFEQuizListener {
}
