/*
 * Checks whether a throwable already carries a DiagnosticComposeException among its suppressed
 * exceptions. If it does not, the method asks a supplier for a ValidationResult. When that result
 * is non-fatal and has items, it wraps the result in a new DiagnosticComposeException and attaches
 * it to the throwable as suppressed. Anything thrown by the supplier or while building the
 * diagnostic is attached as suppressed instead. The return value is true only when a new
 * diagnostic was attached.
 */
package unnamed;

import androidx.compose.runtime.tooling.DiagnosticComposeException;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public abstract class ComposeErrorChecker {
    /**
     * Returns false without calling then when a diagnostic is already present, so a second one is
     * never added. Otherwise the result depends on what then yields.
     */
    public static final boolean hasDiagnosticErrors(Throwable error, ResultSupplier then) {
        try {
            error.getClass();
            // A null SDK level fails the test below and falls to the direct getSuppressed call,
            // the same as any level of 19 or more.
            Integer num = VersionInfo.sdkInt;
            Throwable failure = null;
            List suppressed;
            // Below API 19 the suppressed exceptions are read through reflection
            if (num != null && num.intValue() < 19) {
                // The reflective getSuppressed handle may be absent, and the call may return null;
                // both cases give an empty list, so the scan below finds nothing.
                Method method = SuppressedAccess.getSuppressed;
                if (method != null) {
                    Object suppressedAny = method.invoke(error, null);
                    if (suppressedAny != null) {
                        suppressed = Arrays.asList((Throwable[]) suppressedAny);
                        suppressed.getClass();
                    } else {
                        suppressed = EmptyList.INSTANCE;
                    }
                } else {
                    suppressed = EmptyList.INSTANCE;
                }
            } else {
                Throwable[] suppressed2 = error.getSuppressed();
                suppressed2.getClass();
                suppressed = Arrays.asList(suppressed2);
                suppressed.getClass();
            }
            int listSize = suppressed.size();
            boolean attached = false;
            // Scans by index over the suppressed list and stops at the first diagnostic exception
            // found.
            for (int i = 0; i < listSize; i++) {
                if (suppressed.get(i) instanceof DiagnosticComposeException) {
                    return false;
                }
            }
            check: {
                ValidationResult result;
                evaluate: {
                    boolean fatal;
                    try {
                        // A null result breaks out of evaluate with attached still false, so
                        // nothing is built, failure stays null and the method returns false.
                        result = (ValidationResult) then.invoke();
                        if (result == null) {
                            break evaluate;
                        }
                        fatal = result.fatal;
                    } catch (Throwable th) {
                        failure = th;
                        break check;
                    }
                    List items = result.items;
                    try {
                        // A fatal result only has each item cast and null-checked, and attached
                        // stays false. A non-fatal result with at least one item sets attached.
                        // For example, non-fatal with 2 items gives true, but non-fatal with 0
                        // items gives false.
                        if (fatal) {
                            int itemCount = items.size();
                            // Null-check every issue
                            for (int i = 0; i < itemCount; i++) {
                                ((DiagnosticIssue) items.get(i)).getClass();
                            }
                        } else if (!items.isEmpty()) {
                            attached = true;
                        }
                    } catch (Throwable th) {
                        failure = th;
                        break check;
                    }
                }
                try {
                    if (attached) {
                        // attached is set only after a non-null result was read, so requireNonNull
                        // cannot fail on this path.
                        failure = new DiagnosticComposeException(Objects.requireNonNull(result));
                    }
                } catch (Throwable th) {
                    failure = th;
                }
            }
            // failure holds either the new diagnostic or a caught exception, never both, and
            // either one is recorded on the original error.
            if (failure != null) {
                CloseableUtil.addSuppressed(error, failure);
            }
            return attached;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause. The
     * RuntimeException return type only lets callers write throw; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
