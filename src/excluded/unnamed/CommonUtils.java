/*
 * Static helpers of several kinds: releasing a resource by its runtime type, rethrowing checked
 * exceptions unchecked, mixing hash codes, building strings and writing one map entry to a Sentry
 * writer. Both close helpers share one branch chain and send every failure through sneakyThrow, so
 * callers get checked exceptions without declaring them. The rest are independent one-liners.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CommonUtils {

    /**
     * Picks the release call by type (close, executor shutdown, recycle or release); any other
     * value, null included, goes to CloseErrors.unsupported().
     */
    public static void closeResource(AutoCloseable t) {
        try {
            if (t instanceof AutoCloseable) {
                t.close();
            } else if (t instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) t;
                // The JVM-wide common pool is shared, so it is left running.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executorService.isTerminated();
                    if (!isTerminated) {
                        // Stops new tasks, then waits in one-day steps until every queued task has
                        // finished.
                        executorService.shutdown();
                        boolean isInterrupted = false;
                        while (!isTerminated) {
                            try {
                                isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                // Only the first interrupt escalates to shutdownNow; later ones
                                // just keep waiting.
                                if (!isInterrupted) {
                                    executorService.shutdownNow();
                                    isInterrupted = true;
                                }
                            }
                        }
                        // The interrupt swallowed while waiting is restored afterwards so callers
                        // can still see it.
                        if (isInterrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (t instanceof TypedArray) {
                ((TypedArray) t).recycle();
            } else if (t instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) t).release();
            } else if (t instanceof MediaDrm) {
                ((MediaDrm) t).release();
            } else {
                CloseErrors.unsupported();
            }
        } catch (Throwable e) {
            // Any Throwable, checked or not, escapes unchanged, including whatever close or
            // CloseErrors.unsupported throws.
            throw sneakyThrow(e);
        }
    }

    /**
     * Runs the same branches as closeResource and likewise rethrows every failure rather than
     * suppressing it.
     */
    public static void closeQuietly(AutoCloseable drmInfo) {
        try {
            if (drmInfo instanceof AutoCloseable) {
                drmInfo.close();
            } else if (drmInfo instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) drmInfo;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executorService.isTerminated();
                    if (!isTerminated) {
                        executorService.shutdown();
                        boolean isInterrupted = false;
                        while (!isTerminated) {
                            try {
                                isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!isInterrupted) {
                                    executorService.shutdownNow();
                                    isInterrupted = true;
                                }
                            }
                        }
                        if (isInterrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (drmInfo instanceof TypedArray) {
                ((TypedArray) drmInfo).recycle();
            } else if (drmInfo instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) drmInfo).release();
            } else if (drmInfo instanceof MediaDrm) {
                ((MediaDrm) drmInfo).release();
            } else {
                CloseErrors.unsupported();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails and the original throwable leaves as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Only first and second are passed, each with its own name, to Invalidator.checkNotNull.
     */
    public static void checkNotEmpty(ParameterValue value, ParameterValue first, String firstName, ParameterValue second, String secondName) {
        Invalidator.checkNotNull(first, firstName);
        Invalidator.checkNotNull(second, secondName);
    }

    /**
     * The returned set is new and empty, with no link to the map or to the entry just stored.
     */
    public static LinkedHashSet putAndNewSet(LinkedHashMap linkedHashMap, String str, NamedEntry entry) {
        linkedHashMap.put(str, entry);
        return new LinkedHashSet();
    }

    /**
     * Only the first value is mixed; the others are added plainly, so reordering i2, i3 and i4
     * gives the same result.
     */
    public static int combineHash4(int i, int i2, int i3, int i4) {
        return HashMixer.mix(i) + i2 + i3 + i4;
    }

    public static int combineHash3(int i, int i2, int i3) {
        return HashMixer.mix(i) + i2 + i3;
    }

    /**
     * Writes the name str2, then the value stored under str; a missing key yields null, which is
     * still passed to writer.x.
     */
    public static void writeMapEntry(HashMap hashMap, String str, io.sentry.internal.debugmeta.c writer, String str2, io.sentry.s0 logger)
            throws IOException {
        Object value = hashMap.get(str);
        writer.r(str2);
        writer.x(logger, value);
    }

    /**
     * Same steps as writeMapEntry, but ConcurrentHashMap.get throws NullPointerException for a
     * null key.
     */
    public static void writeConcurrentMapEntry(ConcurrentHashMap concurrentHashMap, String str, io.sentry.internal.debugmeta.c writer, String str2, io.sentry.s0 logger)
            throws IOException {
        Object value = concurrentHashMap.get(str);
        writer.r(str2);
        writer.x(logger, value);
    }

    /**
     * Integer division truncates before the floor applies: 5, 3, 2, 1, 4 gives 15/2 = 7, plus 1 is
     * 8, and max(8, 4) is 8; an i3 of 0 throws ArithmeticException.
     */
    public static int scaledClamp(int i, int i2, int i3, int i4, int i5) {
        return Math.max((i * i2) / i3 + i4, i5);
    }

    /**
     * Example: i = 1, i2 = 31 and "a" (hash 97) give 31 * 98 = 3038.
     */
    public static int combineHashString(int i, int i2, String str) {
        return i2 * (i + str.hashCode());
    }

    public static int combineHashList(int i, int i2, List list) {
        return i2 * (i + list.hashCode());
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    public static int combineHashBoolean(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static int combineHashObject(Anchor anchor, int i, int i2) {
        return i2 * (i + anchor.hashCode());
    }

    /**
     * The char goes last: ('!', "ab", "cd") gives "abcd!".
     */
    public static String concatWithChar(char c, String str, String str2) {
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    public static String concatWithInt(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String concatWithObjects(String str, FormatArg first, String str2, FormatArg second) {
        return new StringBuilder(str).append(first).append(str2).append(second).toString();
    }

    /**
     * Returns the builder, not a string, so the caller can keep appending.
     */
    public static StringBuilder buildIntString(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder buildFourPartString(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(i).append(str2).append(str3).append(str4);
    }
}
