package com.syvitro.kfandroid.data.dto

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import unnamed.ApiStatus

/**
 * Lyrics reply of the song and community lyrics endpoints: the status plus the required lyrics
 * text element.
 */
@Serializable
internal class XmlLyricsResponse(@XmlElement(true) val lyrics: String) : ApiStatus()
