/*
 * Collects full quiz descriptions from a response in which quiz elements appear directly under the
 * root, with no wrapper; the list is marked required.
 */
package com.syvitro.kfandroid.data.dto;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlQuizInfoResponse extends XmlResponse {
    @ElementList(entry = "quiz", inline = true, required = true)
    private List<XmlQuiz> list = new ArrayList();

    public final List<XmlQuiz> getList() {
        return this.list;
    }
}
