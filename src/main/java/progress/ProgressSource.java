/*
 * Wraps an okio Source and reports read progress. Each read adds the bytes returned to a running
 * count and turns the count into a whole percent of totalBytes. progressListener is invoked with
 * that percent once it has risen at least 5 points above the last reported value.
 */
package progress;

import java.io.IOException;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressSource extends ForwardingSource {

    public final long totalBytes;
    public final Function1 progressListener;
    public long bytesRead;
    public int lastReportedPercent;

    public ProgressSource(Source delegate, long totalBytes, Function1 progressListener) {
        super(Objects.requireNonNull(delegate));
        this.totalBytes = totalBytes;
        this.progressListener = progressListener;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        // Throws NullPointerException for a null sink before delegating.
        sink.getClass();
        
        long bytesRead = this.delegate().read(sink, byteCount);
        
        // End of stream returns -1, which is counted as 0 so the total never drops.
        long bytesDelta = bytesRead >= 0L ? bytesRead : 0L;
        this.bytesRead += bytesDelta;
        
        // A totalBytes of 0 makes the division produce infinity or NaN, and the int cast turns
        // these into Integer.MAX_VALUE or 0.
        double percentDouble = ((double) this.bytesRead / (double) this.totalBytes) * 100.0;
        int percent = (int) percentDouble;
        
        // lastReportedPercent starts at 0. For example, with totalBytes 1000 the first report can
        // come at 50 bytes (5%); a jump from 0 to 120 bytes reports 12, and the next report needs
        // 17 or more.
        if (percent >= this.lastReportedPercent + 5) {
            this.lastReportedPercent = percent;
            this.progressListener.invoke(percent);
        }
        
        return bytesRead;
    }
}
