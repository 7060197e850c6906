/*
 * Creates the app's composite loggers once, at class load, naming the log targets for each. Every
 * logger it creates is built over the same shared set of registered targets.
 */
package unnamed;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.android_shared.shared_logger.data.LogTarget;

import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

public final class LogSetup {
    public static final LogSetup instance = new LogSetup();
    public static final LinkedHashSet registeredTargets = new LinkedHashSet();
    public static final CompositeLogger timberLogger;
    public static final CompositeLogger allLogger;
    public static final CompositeLogger timberAndReporterLogger;
    /**
     * The app's default logger, the same one as timberAndReporterLogger.
     */
    public static final CompositeLogger logger;

    static {
        // Each createLogger call adds to the shared set, so after this block the set holds SENTRY,
        // TIMBER and REPORTER in that insertion order, with duplicates ignored.
        createLogger(LogTarget.SENTRY);
        timberLogger = createLogger(LogTarget.TIMBER);
        createLogger(LogTarget.REPORTER);
        allLogger = createLogger(LogTarget.SENTRY, LogTarget.TIMBER, LogTarget.REPORTER);
        timberAndReporterLogger = createLogger(LogTarget.TIMBER, LogTarget.REPORTER);
        logger = timberAndReporterLogger;
    }

    public static CompositeLogger createLogger(LogTarget... logTargetArr) {
        CompositeLogger compositeLogger;
        LinkedHashSet linkedHashSet = registeredTargets;
        // The targets go into registeredTargets itself and not into a fresh set. So a call with
        // TIMBER alone, made after one with SENTRY, passes a set that holds both.
        CollectionsKt.addAll(linkedHashSet, logTargetArr);
        compositeLogger = new CompositeLogger(linkedHashSet);
        return compositeLogger;
    }
}
