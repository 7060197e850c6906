/*
 * Maps one song suggestion item: title and artist come from child elements, and id and voted come
 * from attributes. toModel turns it into a Suggestion keyed by a SuggestionId.
 */
package com.syvitro.kfandroid.data.dto;

import com.syvitro.kfandroid.data.model.search.Suggestion;
import com.syvitro.kfandroid.data.model.search.SuggestionId;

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
    
    @Attribute
    private long id;
    
    @Attribute
    private boolean voted;
    
    @Override
    public final Suggestion toModel() {
        // The long id is narrowed with an int cast, which keeps only the low 32 bits, so
        // 4294967297 becomes 1.
        return new Suggestion(new SuggestionId((int) id), title, artist, voted);
    }
}
