/*
 * Maps one style item of the style list response onto a Playlist of STYLE type. The filter
 * attribute is used twice: its numeric tail becomes the playlist id, and the whole string is kept
 * as the playlist's filter.
 */
package com.syvitro.kfandroid.data.dto;

import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.playlist.Playlist;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

import ve.ModelConvertible;

/** Style list api response item */
@Root(name = "style", strict = false)
public final class XmlStyle implements ModelConvertible {
    
    @Attribute
    private String filter = "";
    
    @Attribute(name = "image_id")
    private String imageID = "";
    
    @Text
    private String title = "";
    
    @Override
    public final Playlist toModel() {
        // The id is filter with the STYLE prefix removed, so the prefix followed by "12" gives id
        // 12. If what is left is not a plain integer, including the empty default, parseInt throws
        // NumberFormatException.
        return new Playlist(Integer.parseInt(kotlin.text.StringsKt.removePrefix(filter, Playlist.PlaylistTypeEnum.STYLE.getFilter())),
                title,
                new Image(imageID),
                filter,
                Playlist.PlaylistTypeEnum.STYLE);
    }
}
