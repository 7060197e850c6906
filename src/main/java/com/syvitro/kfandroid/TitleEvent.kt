package com.syvitro.kfandroid

/**
 * Events for title changes
 */
class TitleEvent(val title: String)
