/*
 * Extends IOException, so any IOException handler also catches it.
 */
package com.syvitro.kfandroid.core.utils;

import java.io.IOException;

public final class SingleAttemptException extends IOException {
}
