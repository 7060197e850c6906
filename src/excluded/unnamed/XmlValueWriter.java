/*
 * Writes a value for a field descriptor, with a long overload; each call returns a writer and may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface XmlValueWriter {

    XmlValueWriter writeValue(EncoderField descriptor, Object value) throws IOException;

    XmlValueWriter writeLong(EncoderField descriptor, long value) throws IOException;
}
