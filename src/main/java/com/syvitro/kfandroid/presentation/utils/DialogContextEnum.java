package com.syvitro.kfandroid.presentation.utils;

/**
 * States in which a dialog can appear.
 */
public enum DialogContextEnum {
    /**
     * Default context used when a constructor flag asks for defaults.
     */
    MAIN,
    QUEUE
}
