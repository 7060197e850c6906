/*
 * Maps a single XML element to a Volume.NamedVolume and back, with the element name as the volume
 * name and its text as the level.
 */
package com.syvitro.kfandroid.core.utils

import volume.Volume
import org.simpleframework.xml.convert.Converter
import org.simpleframework.xml.stream.InputNode
import org.simpleframework.xml.stream.OutputNode

class XmlVolumeConverter : Converter<Volume.NamedVolume> {
    override fun read(node: InputNode?): Volume.NamedVolume {
        // The text is parsed leniently: for example, <bass>7</bass> gives ("bass", 7), while
        // missing or non-numeric text such as "x" gives 0.
        return Volume.NamedVolume(name = node?.name ?: "", value = node?.value?.toIntOrNull() ?: 0)
    }

    override fun write(node: OutputNode?, value: Volume.NamedVolume?) {
        node?.name = value?.name
        node?.value = value?.value?.toString()
    }
}
