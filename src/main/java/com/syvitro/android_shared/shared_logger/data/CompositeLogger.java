/*
 * Sends log messages out asynchronously. logError and logInfo wrap the message in a task. asyncLog
 * resolves a tag, passes the task through CompositeLoggerTasks.safeAsyncLog and puts it on an
 * unlimited channel. A coroutine launched in the constructor drains that channel through
 * CompositeLoggerTasks.consumeLogChannel. getSinks maps the configured LogTarget set to sink
 * objects. Once useApiScopeTag runs the tag is fixed; until then it is derived from the call stack
 * on each call.
 */
package com.syvitro.android_shared.shared_logger.data;

import com.syvitro.android_shared.shared_logger.sink.LogReporter;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import unnamed.LogEntry;
import unnamed.ErrorLogTask;
import unnamed.LogSetup;
import unnamed.LogSinks;
import unnamed.LogUtils;

public final class CompositeLogger implements LogUtils {
    // Trailing "$1", "$2$3"... of anonymous and lambda class names.
    public static final Pattern ANONYMOUS_CLASS_SUFFIX = Pattern.compile("(\\$\\d+)+$");
    public final Set logTargetList;
    public final Channel logChannel;
    public final List ignoredClasses;
    public String tag;

    public CompositeLogger(Set logTargets) {
        this.logTargetList = logTargets;
        CoroutineContext coroutineContext = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CompletableJob errorSuppressingHandler = SupervisorKt.SupervisorJob(null);
        // With a SupervisorJob, a failing child does not cancel the scope or its other children.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(errorSuppressingHandler));
        // A capacity of Integer.MAX_VALUE is the kotlinx unlimited channel, so the buffer never
        // fills and the SUSPEND policy never comes into play.
        this.logChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CompositeLoggerTasks.consumeLogChannel(this));
        // Stack frames whose class name exactly equals one of these are skipped when a tag is
        // derived.
        this.ignoredClasses = CollectionsKt.listOf(new String[]{CompositeLogger.class.getName(), LogUtils.class.getName(), LogSetup.class.getName(), LogTarget.class.getName(), logging.Logger.class.getName()});
    }

    public void logError(Throwable throwable, String message) {
        this.asyncLog(new ErrorLogTask(this, message, throwable, 0));
    }

    public void logInfo(String message) {
        this.asyncLog(new LogEntry(15, this, message));
    }

    public final ArrayList getSinks() {
        // The set is copied first, so the result follows its iteration order. An empty set gives
        // an empty list, and each call builds a new list.
        Iterable iterable = CollectionsKt.toList(this.logTargetList);
        ArrayList sinks = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object sink;
            LogTarget logTarget = (LogTarget) iterator.next();
            // The switch is on ordinal, so the mapping relies on the declared order of LogTarget:
            // 0 TIMBER, 1 SENTRY, 2 REPORTER.
            switch (logTarget.ordinal()) {
                default: {
                    // Not reached with the three LogTarget constants.
                    throw new NoWhenBranchMatchedException();
                }
                case 2: {
                    sink = LogReporter.INSTANCE;
                    break;
                }
                case 1: {
                    sink = LogSinks.SENTRY;
                    break;
                }
                case 0: {
                    sink = LogSinks.TIMBER;
                }
            }
            sinks.add(sink);
        }
        return sinks;
    }

    public final void asyncLog(Function1<String, Unit> mapper) {
        String tag = this.tag;
        // Without a fixed tag, use the simple name of the first caller outside the logging classes.
        if (tag == null && (tag = this.tag) == null) {
            // This fallback is used when every frame belongs to an ignored class or the stack walk
            // throws.
            String computedTag = "Logger";
            try {
                StackTraceElement[] stackTrace = new Throwable().getStackTrace();
                int length = stackTrace.length;
                int index = 0;
                StackTraceElement caller = null;
                // The first frame is asyncLog itself, which is skipped because CompositeLogger is
                // in ignoredClasses. The loop stops at the first frame outside the list.
                while (index < length) {
                    StackTraceElement stackTraceElement = stackTrace[index];
                    if (this.ignoredClasses.contains(stackTraceElement.getClassName())) {
                        ++index;
                        continue;
                    }
                    caller = stackTraceElement;
                    break;
                }
                if (caller != null) {
                    String className = caller.getClassName();
                    // Example: the caller app.ui.HomeViewModel$load$1$2 gives
                    // HomeViewModel$load$1$2 after the last dot. The suffix pattern then strips
                    // $1$2, leaving HomeViewModel$load.
                    String simpleName = StringsKt.substringAfterLast(className, '.', className);
                    Matcher matcher = CompositeLogger.ANONYMOUS_CLASS_SUFFIX.matcher(simpleName);
                    if (matcher.find()) {
                        simpleName = matcher.replaceAll("");
                    }
                    computedTag = simpleName;
                }
            }
            catch (Exception exception) {
                SentryLogcatAdapter.e("Logger", "getOrComputeTag failure", exception);
            }
            // The computed tag is not stored in this.tag, so the stack walk repeats on every call
            // until useApiScopeTag sets a fixed tag.
            tag = computedTag;
        }
        Function1 task = CompositeLoggerTasks.safeAsyncLog(mapper, tag);
        CompositeLoggerTasks.trySend(this.logChannel, task);
    }

    public final void useApiScopeTag() {
        // Once this is set, every later asyncLog call uses this tag and skips the stack walk.
        this.tag = "API_SCOPE";
    }
}
