package com.syvitro.kfandroid.core.utils;

/**
 * Error thrown when the user is near its download limit
 */
public final class DownloadLimitAlmostReachedException extends Exception {
}
