package com.syvitro.kfandroid.data.dto;

import gf.Suggestion;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ve.ModelConvertible;

/** Song suggestion api response item */
@Root(strict = false)
public final class XmlSuggestion implements ModelConvertible {
    
    @Element
    private String title = "";
    
    @Element
    private String artist = "";
    
    /**
     * Required attribute; with the strict = false root only unknown nodes are skipped, so a
     * missing id attribute still fails parsing.
     */
    @Attribute
    private long id;
    
    @Attribute
    private boolean voted;
    
    @Override
    public final Suggestion toModel() {
        // Argument order is id, title, artist, voted.
        return new Suggestion(id, title, artist, voted);
    }
}
