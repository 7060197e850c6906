/*
 * Value wrapper around an AudioAttributes, whose equality, hashing and text form are all based on
 * that one field.
 */
package unnamed;

import android.media.AudioAttributes;

import java.util.Objects;

public final class AudioAttributesWrapper {
    public AudioAttributes attributes;

    @Override
    public final boolean equals(final Object o) {
        final boolean b = o instanceof AudioAttributesWrapper;
        boolean equals;
        if (!b) {
            equals = false;
        }
        else {
            // Objects.equals makes two wrappers with null attributes compare equal.
            equals = Objects.equals(this.attributes, ((AudioAttributesWrapper)o).attributes);
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        final AudioAttributes attributes = this.attributes;
        // Unlike equals, hashing throws NullPointerException when attributes is null.
        attributes.getClass();
        return attributes.hashCode();
    }

    @Override
    public final String toString() {
        return "AudioAttributesCompat: audioattributes=" + this.attributes;
    }
}
