/*
 * Returns the shared XmlQuizSerializer singleton whenever a serializer is requested.
 */
package unnamed;

public final class XmlQuizCompanion {
    public final ValueSerializer serializer() {
        return XmlQuizSerializer.INSTANCE;
    }
}
