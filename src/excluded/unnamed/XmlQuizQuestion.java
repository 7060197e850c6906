/*
 * Serializable value holding an id, a duration and an explicit flag. Its deserializing constructor
 * rejects input that lacks any of the three, and it compares and hashes on all fields.
 */
package unnamed;

@KSerializable
public final class XmlQuizQuestion {
    public static final TextMenuItemSerializerHolder Companion = new TextMenuItemSerializerHolder();
    public final int id;
    public final int duration;
    public final boolean isExplicit;

    public XmlQuizQuestion(int seenFields, int id, int duration, boolean isExplicit) {
        // all three fields are required
        if (7 != (seenFields & 7)) {
            SerializationChecks.throwMissingFields(seenFields, 7, XmlQuizQuestionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.duration = duration;
        this.isExplicit = isExplicit;
    }

    @Override
    public final String toString() {
        return "XmlQuizQuestion(id=" + this.id + ", duration=" + this.duration + ", isExplicit=" + this.isExplicit + ')';
    }

    @Override
    public final int hashCode() {
        // Fields are combined with a multiplier of 31. For example, id 1, duration 2 and not
        // explicit give (1*31 + 2)*31 + 1237 = 2260, since Boolean.hashCode(false) is 1237.
        int result = Integer.hashCode(this.id) * 31;
        result = (result + Integer.hashCode(this.duration)) * 31;
        return Boolean.hashCode(this.isExplicit) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof XmlQuizQuestion)) {
            return false;
        } else {
            XmlQuizQuestion question = (XmlQuizQuestion) other;
            if (this.id != question.id) {
                return false;
            } else if (this.duration != question.duration) {
                return false;
            } else {
                return this.isExplicit == question.isExplicit;
            }
        }
    }
}
