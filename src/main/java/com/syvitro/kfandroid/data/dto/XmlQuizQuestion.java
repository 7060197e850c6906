/*
 * Binds a quiz question's id, duration and explicit_lyrics attributes, all required, and gives the
 * question value semantics: equals compares the three fields, hashCode combines them, and toString
 * prints them.
 */
package com.syvitro.kfandroid.data.dto;

import util.DataClassSupport;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "question", strict = false)
public final class XmlQuizQuestion {
    @Attribute
    private int id = 0;
    @Attribute
    private int duration = 0;
    /**
     * The XML name differs from the field name, so renaming the field leaves parsing intact, but
     * changing the attribute name breaks it.
     */
    @Attribute(name = "explicit_lyrics")
    private boolean explicit = false;

    public final int getDuration() {
        return this.duration;
    }

    public final boolean isExplicit() {
        return this.explicit;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XmlQuizQuestion)) {
            return false;
        }
        XmlQuizQuestion xmlQuizQuestion = (XmlQuizQuestion) obj;
        if (this.id != xmlQuizQuestion.id) {
            return false;
        }
        if (this.duration != xmlQuizQuestion.duration) {
            return false;
        }
        if (this.explicit != xmlQuizQuestion.explicit) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id * 31, folds in duration, then adds the explicit flag's hash, which is
        // 1231 for true and 1237 for false.
        return Boolean.hashCode(this.explicit) + DataClassSupport.hashInt(this.duration, Integer.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        int id = this.id;
        int duration = this.duration;
        boolean explicit = this.explicit;
        // The helper receives the prefix and both int fields; only the explicit flag and the
        // closing parenthesis are appended here.
        StringBuilder sb = DataClassSupport.startBuilder("XmlQuizQuestion(id=", id, ", duration=", duration, ", explicit=");
        sb.append(explicit);
        sb.append(")");
        return sb.toString();
    }
}
