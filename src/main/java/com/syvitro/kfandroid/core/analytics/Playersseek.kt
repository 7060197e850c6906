package com.syvitro.kfandroid.core.analytics

//TODO add the correct values for seek_to
class Playersseek: SelectContentEvent("player seek","{seek_to}")
