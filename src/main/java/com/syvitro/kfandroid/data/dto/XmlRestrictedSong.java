/*
 * Maps a restricted song element into a RestrictedSong model: an id attribute plus required title,
 * artist and image elements.
 */
package com.syvitro.kfandroid.data.dto;

import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.karaoke.RestrictedSong;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ve.ModelConvertible;

@Root(strict = false)
public final class XmlRestrictedSong implements ModelConvertible {

    @Attribute
    private int id;

    @Element
    private String title = "";

    @Element
    private String artist = "";

    @Element
    private XmlImage image = new XmlImage();

    /**
     * Only the image's id is carried over from the nested image element.
     */
    @Override
    public final RestrictedSong toModel() {
        return new RestrictedSong(id, title, artist, new Image(image.getId()));
    }
}
