/*
 * Acts as a runtime instance of the XmlElement annotation, with value() returning true. Every
 * method switches on the stored integer, but every arm returns the same result, so all instances
 * behave alike whatever number they hold. annotationType, equals, hashCode and toString follow the
 * shape of java.lang.annotation.Annotation. Any XmlElement whose value() is true counts as equal,
 * the hash comes from the value's Boolean hash, and the string is annotation-style.
 */
package unnamed;

public final class XmlElementAnnotation implements XmlElement {
    /**
     * Each method switches on this, but no arm's result depends on it.
     */
    public final int value;

    public XmlElementAnnotation(int value) {
        this.value = value;
    }

    @Override
    public final Class annotationType() {
        // Every arm, default included, returns XmlElement.class, so any integer, even a negative
        // one, gives the same type.
        switch (this.value) {
            case 0:
                return XmlElement.class;
            case 1:
                return XmlElement.class;
            case 2:
                return XmlElement.class;
            case 3:
                return XmlElement.class;
            case 4:
                return XmlElement.class;
            case 5:
                return XmlElement.class;
            case 6:
                return XmlElement.class;
            case 7:
                return XmlElement.class;
            case 8:
                return XmlElement.class;
            default:
                return XmlElement.class;
        }
    }

    @Override
    public final boolean value() {
        // Each arm returns true, so value() is true for every instance.
        switch (this.value) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return true;
            case 4:
                return true;
            case 5:
                return true;
            case 6:
                return true;
            case 7:
                return true;
            case 8:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int variant = this.value;
        // result stays false and is returned when obj is not an XmlElement or its value() is
        // false.
        boolean result = false;
        switch (variant) {
            case 0:
                // Matches any XmlElement implementation, not just this class, as long as its
                // value() is true. A null obj fails the instanceof test and gives false.
                return obj instanceof XmlElement && true == ((XmlElement) obj).value() ? true : result;
            case 1:
                return obj instanceof XmlElement && true == ((XmlElement) obj).value() ? true : result;
            case 2:
                return obj instanceof XmlElement && true == ((XmlElement) obj).value() ? true : result;
            case 3:
                return obj instanceof XmlElement && true == ((XmlElement) obj).value() ? true : result;
            case 4:
                return obj instanceof XmlElement && true == ((XmlElement) obj).value() ? true : result;
            case 5:
                return obj instanceof XmlElement && true == ((XmlElement) obj).value() ? true : result;
            case 6:
                return obj instanceof XmlElement && true == ((XmlElement) obj).value() ? true : result;
            case 7:
                return obj instanceof XmlElement && true == ((XmlElement) obj).value() ? true : result;
            case 8:
                return obj instanceof XmlElement && true == ((XmlElement) obj).value() ? true : result;
            default:
                return obj instanceof XmlElement && true == ((XmlElement) obj).value() ? true : result;
        }
    }

    @Override
    public final int hashCode() {
        int valueHash;
        switch (this.value) {
            case 0:
                // Boolean.hashCode(true) is 1231, and every arm stores it.
                valueHash = Boolean.hashCode(true);
                break;
            case 1:
                valueHash = Boolean.hashCode(true);
                break;
            case 2:
                valueHash = Boolean.hashCode(true);
                break;
            case 3:
                valueHash = Boolean.hashCode(true);
                break;
            case 4:
                valueHash = Boolean.hashCode(true);
                break;
            case 5:
                valueHash = Boolean.hashCode(true);
                break;
            case 6:
                valueHash = Boolean.hashCode(true);
                break;
            case 7:
                valueHash = Boolean.hashCode(true);
                break;
            case 8:
                valueHash = Boolean.hashCode(true);
                break;
            default:
                valueHash = Boolean.hashCode(true);
                break;
        }
        // The hash is 1231 XORed with a fixed constant. It is the same for every instance, which
        // fits the fact that they are all equal to each other.
        return valueHash ^ 0x4f9c270f;
    }

    @Override
    public final String toString() {
        // Every arm returns the same annotation-style string with value=true, whatever the field
        // holds.
        switch (this.value) {
            case 0:
                return "@nl.adaptivity.xmlutil.serialization.XmlElement(value=true)";
            case 1:
                return "@nl.adaptivity.xmlutil.serialization.XmlElement(value=true)";
            case 2:
                return "@nl.adaptivity.xmlutil.serialization.XmlElement(value=true)";
            case 3:
                return "@nl.adaptivity.xmlutil.serialization.XmlElement(value=true)";
            case 4:
                return "@nl.adaptivity.xmlutil.serialization.XmlElement(value=true)";
            case 5:
                return "@nl.adaptivity.xmlutil.serialization.XmlElement(value=true)";
            case 6:
                return "@nl.adaptivity.xmlutil.serialization.XmlElement(value=true)";
            case 7:
                return "@nl.adaptivity.xmlutil.serialization.XmlElement(value=true)";
            case 8:
                return "@nl.adaptivity.xmlutil.serialization.XmlElement(value=true)";
            default:
                return "@nl.adaptivity.xmlutil.serialization.XmlElement(value=true)";
        }
    }
}
