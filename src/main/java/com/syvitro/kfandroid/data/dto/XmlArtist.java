/*
 * Binds an artist element, with its id attribute and name child, and converts it to a KFArtist
 * through toModel. XmlMediaItemListResult uses this class for its artist entries.
 */
package com.syvitro.kfandroid.data.dto;

import com.syvitro.kfandroid.data.model.karaoke.KFArtist;

import ve.ModelConvertible;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlArtist implements ModelConvertible {

    @Element
    private String name = "";

    @Attribute
    private long id = 0;

    @Override
    public KFArtist toModel() {
        return new KFArtist(this.id, this.name);
    }
}
