package unnamed;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Log task for an error: given the tag, hands the message and throwable to every sink of the
 * logger.
 */
public final class ErrorLogTask implements Function1<String, Unit> {
    public final CompositeLogger logger;
    public final String message;
    public final Throwable throwable;
    public final int kind;

    public ErrorLogTask(CompositeLogger logger, String message, Throwable throwable, int kind) {
        this.logger = logger;
        this.message = message;
        this.throwable = throwable;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String tag) {
        switch (this.kind) {
            case 0:
                for (Object sink : this.logger.getSinks()) {
                    ((LogSink) sink).log(new ErrorLogMessage(tag, this.message, this.throwable));
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No log task for kind " + this.kind);
        }
    }
}
