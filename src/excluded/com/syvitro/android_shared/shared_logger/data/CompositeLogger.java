package com.syvitro.android_shared.shared_logger.data;

import com.syvitro.android_shared.shared_logger.sink.LogReporter;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BackgroundDispatcher;
import unnamed.ChannelFactory;
import unnamed.CollectionUtil;
import unnamed.CoroutineContext;
import unnamed.CoroutineContexts;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;
import unnamed.CoroutineScopeFactory;
import unnamed.DefaultDispatchers;
import unnamed.DispatcherIO;
import unnamed.ErrorSuppressingHandler;
import unnamed.LogEntry;
import unnamed.LogRecord;
import unnamed.LogSetup;
import unnamed.LogSinks;
import unnamed.LogUtils;
import unnamed.Mapper;
import unnamed.StringSplitterKt;
import unnamed.ThrowHelper;

public final class CompositeLogger implements LogUtils {
    // Trailing "$1", "$2$3"... of anonymous and lambda class names.
    public static final Pattern ANONYMOUS_CLASS_SUFFIX = Pattern.compile("(\\$\\d+)+$");
    public final Set logTargetList;
    /**
     * Log tasks are queued here and drained in order by one coroutine started in the constructor.
     */
    public final kotlinx.coroutines.channels.a logChannel;
    public final List ignoredClasses;
    public String tag;

    public CompositeLogger(Set logTargets) {
        this.logTargetList = logTargets;
        CoroutineContext coroutineContext = DefaultDispatchers.DEFAULT;
        BackgroundDispatcher dispatcher = BackgroundDispatcher.INSTANCE;
        ErrorSuppressingHandler errorSuppressingHandler = DispatcherIO.create();
        CoroutineScope scope = CoroutineScopeFactory.create(CoroutineContexts.plus(dispatcher, errorSuppressingHandler));
        // Capacity Integer.MAX_VALUE makes the queue effectively unbounded.
        this.logChannel = ChannelFactory.channel(Integer.MAX_VALUE, 6, null);
        CoroutineLauncher.launch(scope, null, null, new CompositeLogger$1(this, null), 3);
        // Frames from these classes are skipped when finding the caller for the tag.
        this.ignoredClasses = ChannelFactory.listOf(new String[]{CompositeLogger.class.getName(), LogUtils.class.getName(), LogSetup.class.getName(), LogTarget.class.getName()});
    }

    public void logError(Throwable throwable, String message) {
        this.asyncLog(new LogRecord(this, message, throwable, 0));
    }

    public void logInfo(String message) {
        this.asyncLog(new LogEntry(15, this, message));
    }

    public final ArrayList getSinks() {
        // Set iteration order decides the order of the sinks. A duplicate target cannot occur
        // because the input is a Set.
        Iterable iterable = kotlin.collections.a.I0(this.logTargetList);
        ArrayList sinks = new ArrayList(CollectionUtil.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object sink;
            LogTarget logTarget = (LogTarget)((Object)iterator.next());
            switch (logTarget.ordinal()) {
                default: {
                    // Unreachable while every LogTarget ordinal has a case.
                    ThrowHelper.noWhenBranchMatched();
                    return null;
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

    /**
     * The tag must be computed here, on the caller's thread, because the stack trace is only
     * meaningful before the task is queued.
     */
    public final void asyncLog(Mapper mapper) {
        String tag = this.tag;
        // Without a fixed tag, use the simple name of the first caller outside the logging classes.
        if (tag == null && (tag = this.tag) == null) {
            String computedTag = "Logger";
            try {
                StackTraceElement[] stackTrace = new Throwable().getStackTrace();
                int length = stackTrace.length;
                int index = 0;
                StackTraceElement caller = null;
                while (index < length) {
                    StackTraceElement stackTraceElement = stackTrace[index];
                    if (this.ignoredClasses.contains(stackTraceElement.getClassName())) {
                        ++index;
                        continue;
                    }
                    caller = stackTraceElement;
                    break;
                }
                // If every frame belongs to an ignored class, the tag stays "Logger".
                if (caller != null) {
                    String className = caller.getClassName();
                    // For example, "com.x.Foo$1$2" becomes "Foo$1$2", and the suffix pattern then
                    // reduces it to "Foo".
                    String simpleName = StringSplitterKt.substringAfterLast('.', className, className);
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
            tag = computedTag;
        }
        CompositeLogger$safeAsyncLog$1 task = new CompositeLogger$safeAsyncLog$1(mapper, tag, null);
        this.logChannel.b(task);
    }

    /**
     * Fixes the tag for all later logs from this instance and disables caller lookup.
     */
    public final void useApiScopeTag() {
        this.tag = "API_SCOPE";
    }
}
