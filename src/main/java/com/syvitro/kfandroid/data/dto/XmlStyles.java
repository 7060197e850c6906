/*
 * Wraps the style list response, exposing the parsed StyleList through getStyles.
 */
package com.syvitro.kfandroid.data.dto;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ve.StyleList;

/** Style list api response */
@Root(strict = false)
public final class XmlStyles extends XmlResponse {
    
    /**
     * Starts as an empty StyleList, so getStyles returns a non-null list until the parser assigns
     * the parsed value.
     */
    @Element
    private StyleList styles = new StyleList();
    
    public final StyleList getStyles() {
        return styles;
    }
}
