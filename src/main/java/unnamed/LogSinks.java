package unnamed;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;
import io.sentry.SentryLevel;

import timber.log.Timber;

/**
 * The Timber and Sentry sinks; the file sink is LogReporter.
 */
public final class LogSinks {
    /**
     * Errors go to Timber at level E with their throwable, all other messages at level I, under
     * the message's location as tag.
     */
    public static final LogSink TIMBER = message -> {
        if (message instanceof ErrorLogMessage) {
            Timber.tag(message.location()).e(((ErrorLogMessage) message).throwable, message.message());
        } else {
            Timber.tag(message.location()).i(message.message());
        }
    };

    /**
     * Errors are reported to Sentry; other messages become breadcrumbs attached to later reports.
     */
    public static final LogSink SENTRY = message -> {
        if (message instanceof ErrorLogMessage) {
            Sentry.captureException(((ErrorLogMessage) message).throwable, scope -> {
                scope.setTag("location", String.valueOf(message.location()));
                scope.setExtra("message", String.valueOf(message.message()));
            });
        } else {
            Breadcrumb breadcrumb = new Breadcrumb(message.message());
            breadcrumb.setCategory(message.location());
            breadcrumb.setLevel(SentryLevel.INFO);
            Sentry.addBreadcrumb(breadcrumb);
        }
    };

    private LogSinks() {
    }
}
