package com.syvitro.kfandroid.data.dto;

import listing.ListItemDto;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import quiz.QuizChecksum;

@Root(strict = false)
public final class XmlQuizChecksum implements ListItemDto {
    @Attribute
    private int id = 0;
    @Attribute
    private String meta = "";

    @Override
    public final QuizChecksum toModel() {
        return new QuizChecksum(this.id, this.meta);
    }
}
