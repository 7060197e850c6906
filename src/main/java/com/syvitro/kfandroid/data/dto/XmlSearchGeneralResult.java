/*
 * Extends the search result with a required sections list. Each entry in that list carries a
 * required type attribute read as a SearchFilterEnum.
 */
package com.syvitro.kfandroid.data.dto;

import com.syvitro.kfandroid.data.model.search.SearchFilterEnum;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlSearchGeneralResult extends XmlSearchResult {

    @Root(name = "section", strict = false)
    public static final class XmlSearchSection {

        /**
         * The attribute text must name a SearchFilterEnum constant, and a missing attribute fails
         * the parse.
         */
        @Attribute(name = "type", required = true)
        private SearchFilterEnum type;

        public final SearchFilterEnum getType() {
            return type;
        }

    }

    @ElementList(name = "sections")
    private List<XmlSearchSection> sections = new ArrayList<>();

    public final List<XmlSearchSection> getSections() {
        return sections;
    }
}
