/*
 * Writer that sends text to the Android debug log under the tag "FragmentManager", one entry per
 * line. Characters build up in the buffer until a newline, and the newline itself is never logged.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    public final void flushBuffer() {
        StringBuilder sb = this.buffer;
        // An empty buffer logs nothing, so consecutive newlines or a flush with nothing pending
        // create no blank entries.
        if (sb.length() > 0) {
            Log.d("FragmentManager", sb.toString());
            // Clearing after logging starts the next line from empty while keeping the buffer for
            // reuse.
            sb.delete(0, sb.length());
        }
    }

    @Override
    public final void close() {
        flushBuffer();
    }

    @Override
    public final void flush() {
        flushBuffer();
    }

    @Override
    public final void write(char[] cArr, int i, int i2) {
        for (int i3 = 0; i3 < i2; i3++) {
            char c = cArr[i + i3];
            // Text after the last newline stays in the buffer until flush or close.
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
