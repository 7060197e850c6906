/*
 * Binds one quiz element to its attributes, title, optional description, image and wrapped list of
 * questions, and exposes them through getters. Unknown children are ignored because the root is
 * non-strict. equals, hashCode and toString treat the quiz as a value over all eight fields, so
 * two quizzes parsed from identical XML compare equal as long as XmlImage also compares by value.
 */
package com.syvitro.kfandroid.data.dto;

import util.DataClassSupport;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlQuiz {
    @Attribute
    private int id = 0;
    @Attribute
    private String meta = "";
    /**
     * Optional, so a quiz without a free attribute reads as not free; explicit, by contrast, is
     * required.
     */
    @Attribute(required = false)
    private boolean free = false;
    @Attribute
    private boolean explicit = false;
    @Element
    private String title = "";
    /**
     * Read from the description element; it stays null when that element is missing, and
     * getDetails passes the null through.
     */
    @Element(required = false, name = "description")
    private String details = null;
    @Element
    private XmlImage image = new XmlImage();
    /**
     * Not inline: the question entries must sit inside a questions wrapper element, and that
     * wrapper is required.
     */
    @ElementList(name = "questions")
    private List<XmlQuizQuestion> questions = new ArrayList();

    public final String getDetails() {
        return this.details;
    }

    public final boolean isExplicit() {
        return this.explicit;
    }

    public final boolean isFree() {
        return this.free;
    }

    public final int getId() {
        return this.id;
    }

    public final XmlImage getImage() {
        return this.image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XmlQuiz)) {
            return false;
        }
        XmlQuiz xmlQuiz = (XmlQuiz) obj;
        if (this.id != xmlQuiz.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, xmlQuiz.meta)) {
            return false;
        }
        if (this.free != xmlQuiz.free) {
            return false;
        }
        if (this.explicit != xmlQuiz.explicit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, xmlQuiz.title)) {
            return false;
        }
        // details may be null, so this comparison must be null-safe.
        if (!Intrinsics.areEqual(this.details, xmlQuiz.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, xmlQuiz.image)) {
            return false;
        }
        // List equality depends on order, so the same questions in a different order make two
        // quizzes unequal.
        if (!Intrinsics.areEqual(this.questions, xmlQuiz.questions)) {
            return false;
        }
        return true;
    }

    public final String getMeta() {
        return this.meta;
    }

    public final List<XmlQuizQuestion> getQuestions() {
        return this.questions;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Folds in id, meta, free, explicit and title in the same order that equals compares them;
        // details, image and questions follow on the next line.
        int hash = DataClassSupport.hashString(this.title, (((DataClassSupport.hashString(this.meta, Integer.hashCode(this.id) * 31, 31) + Boolean.hashCode(this.free)) * 31) + Boolean.hashCode(this.explicit)) * 31, 31);
        String str = this.details;
        // A null details contributes 0 instead of being dereferenced.
        return this.questions.hashCode() + ((this.image.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        int id = this.id;
        String meta = this.meta;
        boolean free = this.free;
        boolean explicit = this.explicit;
        String title = this.title;
        String details = this.details;
        XmlImage image = this.image;
        List<XmlQuizQuestion> questions = this.questions;
        StringBuilder sb = new StringBuilder("XmlQuiz(id=");
        sb.append(id);
        sb.append(", meta=");
        sb.append(meta);
        sb.append(", free=");
        sb.append(free);
        sb.append(", explicit=");
        sb.append(explicit);
        sb.append(", title=");
        sb.append(title);
        sb.append(", details=");
        sb.append(details);
        sb.append(", image=");
        sb.append(image);
        sb.append(", questions=");
        sb.append(questions);
        sb.append(")");
        return sb.toString();
    }
}
