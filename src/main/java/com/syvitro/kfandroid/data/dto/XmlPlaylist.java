/*
 * Binds a playlist element whose id, title and image_id all come from attributes, and converts it
 * to a Playlist model of type PLAYLIST.
 */
package com.syvitro.kfandroid.data.dto;

import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.playlist.Playlist;

import ve.ModelConvertible;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "playlist", strict = false)
public final class XmlPlaylist implements ModelConvertible {

    @Attribute
    private int id = 0;

    @Attribute
    private String title = "";

    @Attribute(name = "image_id")
    private String imageID = "";

    @Override
    public Playlist toModel() {
        Playlist.PlaylistTypeEnum playlistTypeEnum = Playlist.PlaylistTypeEnum.PLAYLIST;
        // The filter string is the PLAYLIST type's filter prefix followed by the numeric id; for
        // id 42 it is that prefix plus "42".
        return new Playlist(this.id, this.title, new Image(this.imageID), playlistTypeEnum.getFilter() + this.id, playlistTypeEnum);
    }
}
