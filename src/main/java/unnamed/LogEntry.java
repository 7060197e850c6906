package unnamed;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Log task for an info message: given the tag, hands the message to every sink of the logger.
 */
public final class LogEntry implements Function1<String, Unit> {
    public final int kind;
    public final CompositeLogger logger;
    public final String message;

    public LogEntry(int kind, CompositeLogger logger, String message) {
        this.kind = kind;
        this.logger = logger;
        this.message = message;
    }

    @Override
    public Unit invoke(String tag) {
        switch (this.kind) {
            case 15:
                for (Object sink : this.logger.getSinks()) {
                    ((LogSink) sink).log(new LogMessage(tag, this.message));
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No log task for kind " + this.kind);
        }
    }
}
