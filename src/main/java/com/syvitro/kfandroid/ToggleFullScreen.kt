package com.syvitro.kfandroid

/**
 * Used to switch fullscreen mode
 */
class ToggleFullScreen
