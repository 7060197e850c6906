/*
 * Request body made of form names and values that are already encoded, written as name=value pairs
 * joined by ampersands. One routine both writes to a sink and, when counting, writes into a
 * scratch Buffer2 only to measure it, so the reported length matches what writeTo emits.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FormUrlEncodedBody extends RequestBody {
    public static final PatternHolder CONTENT_TYPE;
    public final List names;
    public final List values;

    static {
        Pattern pattern = PatternHolder.PATTERN;
        CONTENT_TYPE = PatternParser.parse("application/x-www-form-urlencoded");
    }

    /**
     * Values are looked up by each name's index, so the values list needs at least as many entries
     * as the names list.
     */
    public FormUrlEncodedBody(ArrayList encodedNames, ArrayList encodedValues) {
        this.names = Http2Util.immutableCopy(encodedNames);
        this.values = Http2Util.immutableCopy(encodedValues);
    }

    @Override
    public final long contentLength() {
        return writeOrCountBytes(null, true);
    }

    @Override
    public final PatternHolder contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        writeOrCountBytes(sink, false);
    }

    /**
     * When countBytes is true, sink is ignored (it may be null) and bytes go to a fresh buffer.
     * When false, bytes go straight into the sink's buffer and 0 is returned.
     */
    public final long writeOrCountBytes(BufferedSink sink, boolean countBytes) {
        Buffer2 buffer2;
        if (countBytes) {
            buffer2 = new Buffer2();
        } else {
            sink.getClass();
            buffer2 = sink.buffer();
        }
        int count = this.names.size();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                // 38 and 61 are the ASCII codes for & and =. For example, names [a, b] with values
                // [1, 2] give a=1&b=2, so the count is 7.
                buffer2.writeByte(38);
            }
            buffer2.writeUtf8((String) this.names.get(i));
            buffer2.writeByte(61);
            buffer2.writeUtf8((String) this.values.get(i));
        }
        if (!countBytes) {
            return 0;
        }
        long byteCount = buffer2.size;
        // The scratch buffer is cleared after its size has been read.
        buffer2.clear();
        return byteCount;
    }
}
