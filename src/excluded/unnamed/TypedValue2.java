/*
 * Response body in two forms chosen by kind. Kind 0 keeps a content-type string and a streaming
 * source, and any other kind keeps a parsed media type and an in-memory buffer. Both forms report
 * the stored length.
 */
package unnamed;

import java.util.regex.Pattern;

public final class TypedValue2 extends ResponseBody {
    public final int kind;
    public final Object contentTypeValue;
    public final long length;
    public final BufferedSource bodySource;

    public TypedValue2(final Object o, final long length, final BufferedSource bodySource, final int kind) {
        this.kind = kind;
        this.contentTypeValue = o;
        this.length = length;
        this.bodySource = bodySource;
    }

    @Override
    public final BufferedSource source() {
        final int kind = this.kind;
        final BufferedSource bodySource = this.bodySource;
        switch (kind) {
            case 0:
                // The cast requires bodySource to match the kind, or source throws
                // ClassCastException.
                return (StreamBufferedSource) bodySource;
            default:
                return (MemoryBuffer) bodySource;
        }
    }

    @Override
    public final long contentLength() {
        switch (this.kind) {
            case 0:
                return this.length;
            default:
                return this.length;
        }
    }

    @Override
    public final ContentMediaType contentType() {
        final int kind = this.kind;
        final Object contentTypeValue = this.contentTypeValue;
        switch (kind) {
            case 0: {
                final String s = (String) contentTypeValue;
                ContentMediaType mediaType = null;
                // The string is parsed on every call; null or unparseable text gives a null media
                // type rather than an exception.
                if (s != null) {
                    final Pattern pattern = ContentMediaType.PATTERN;
                    try {
                        mediaType = ContentMediaTypeParser.parse(s);
                    } catch (IllegalArgumentException e) {
                        // An invalid content type is reported as none.
                    }
                }
                return mediaType;
            }
            default:
                // Other kinds return the stored value without parsing.
                return (ContentMediaType) contentTypeValue;
        }
    }
}
