/*
 * Reads a quiz's id and meta attributes, both required, and converts them into a QuizChecksum
 * model so the quiz can appear in result lists of ModelConvertible entries.
 */
package com.syvitro.kfandroid.data.dto;

import ve.ModelConvertible;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import unnamed.QuizChecksum;

@Root(strict = false)
public final class XmlQuizChecksum implements ModelConvertible {
    @Attribute
    private int id = 0;
    @Attribute
    private String meta = "";

    @Override
    public final QuizChecksum toModel() {
        return new QuizChecksum(this.id, this.meta);
    }
}
