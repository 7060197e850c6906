package com.syvitro.kfandroid.data.dto;

import mapping.PlaylistCollection;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlPlaylists extends XmlResponse {

    @Element
    private PlaylistCollection playlists = new PlaylistCollection();

    public final PlaylistCollection getPlaylists() {
        return this.playlists;
    }
}
