package com.syvitro.kfandroid.core.utils;

/**
 * Error thrown when the user has reached its download limit
 */
public final class DownloadLimitReachedException extends Exception {
}
