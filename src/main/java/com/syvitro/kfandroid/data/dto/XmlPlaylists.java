/*
 * Reads a reply whose required playlists element is bound to a PlaylistList and returned by
 * getPlaylists.
 */
package com.syvitro.kfandroid.data.dto;

import ve.PlaylistList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlPlaylists extends XmlResponse {

    @Element
    private PlaylistList playlists = new PlaylistList();

    public final PlaylistList getPlaylists() {
        return this.playlists;
    }
}
