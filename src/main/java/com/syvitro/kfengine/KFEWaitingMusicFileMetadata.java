/*
 * Declares an abstract class with no members; it can only be subclassed, never instantiated
 * directly.
 */
package com.syvitro.kfengine;

public abstract class KFEWaitingMusicFileMetadata {
}
