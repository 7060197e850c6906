/*
 * Runs a consent revocation as a singleton command. When the sdk's o flag is unset, it only queues
 * itself through FragmentUtils.submit. Otherwise it holds the sdk's lock n while it performs eight
 * steps in a fixed order. Each step sits in its own try/catch, so a throwable that throwIfFatal
 * does not rethrow becomes a warning naming the step, and the run moves on to the next step.
 * NOT_GRANTED is recorded first; the scheduler's jobs are cancelled and data and session fields
 * are cleared after it, and an info log closes the run.
 */
package unnamed;

import io.ellarix.sdk.config.ConsentState;

import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Reflection;

public final class ForgetMeAction implements a04 {
    public static final ForgetMeAction INSTANCE = new ForgetMeAction();

    @Override
    public final void execute(io.ellarix.sdk.b sdk) {
        // Only the last catch block reads this variable. The other catch blocks repeat the same
        // "Throwable" literal, so every message comes out the same.
        String fallbackName = "Throwable";
        // The queued path returns before the lock is taken, so none of the steps below run on this
        // call.
        if (!sdk.o) {
            // Not ready yet: hand the command over to be run later
            io.ellarix.sdk.b companion = io.ellarix.sdk.b.q;
            FragmentUtils.submit(INSTANCE);
            return;
        }
        // All steps run while this lock is held, so other code that locks sdk.n cannot interleave
        // with a partial wipe. The finally block releases the lock even if throwIfFatal rethrows
        // midway.
        ReentrantLock reentrantLock = sdk.n;
        reentrantLock.lock();
        try {
            // Every step is attempted even when an earlier one fails
            try {
                // This step comes first, so the NOT_GRANTED write through sdk.d().e is made before
                // any clearing, and a later step's failure cannot prevent it.
                sdk.d().e(ConsentState.NOT_GRANTED);
            } catch (Throwable e) {
                // The warning reads "[Consent] forgetMe step '<label>' failed: <SimpleName>:
                // <e.toString()>". Kotlin reports no simple name for anonymous classes, so
                // "Throwable" is used in that case. The same pattern repeats in every catch below.
                ErrorReporter.throwIfFatal(e);
                Logger2 logger = sdk.e();
                StringBuilder message = new StringBuilder("[Consent] forgetMe step 'persist NOT_GRANTED' failed: ");
                String simpleName = Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName();
                message.append(simpleName == null ? "Throwable" : simpleName);
                message.append(": ");
                message.append(e);
                logger.warn(message.toString());
            }
            try {
                // The second step hands NOT_GRANTED to sdk.c().a. Later steps also clear the b, c,
                // f and l fields of this same object.
                sdk.c().a(ConsentState.NOT_GRANTED);
            } catch (Throwable e) {
                ErrorReporter.throwIfFatal(e);
                Logger2 logger = sdk.e();
                StringBuilder message = new StringBuilder("[Consent] forgetMe step 'flip @Volatile consentState' failed: ");
                String simpleName = Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName();
                message.append(simpleName == null ? "Throwable" : simpleName);
                message.append(": ");
                message.append(e);
                logger.warn(message.toString());
            }
            try {
                // n is set to true before any job is cancelled. If anything in this block throws,
                // the jobs not yet reached stay running.
                io.ellarix.sdk.core.c reportScheduler = (io.ellarix.sdk.core.c) sdk.f.getValue();
                reportScheduler.n = true;
                kotlinx.coroutines.d scope = reportScheduler.o;
                CancellationException cancellationException = new CancellationException("[ReportScheduler] paused by consent revocation");
                // Each element yielded from the scope's context entry b is cancelled with one
                // shared CancellationException, whose message names consent revocation.
                v35 jobs = jb2.C((hu1) ((um) scope.z()).b);
                while (jobs.hasNext()) {
                    ((qc2) jobs.next()).j(cancellationException);
                }
                reportScheduler.logger.debug("[ReportScheduler] paused \u2014 in-flight crash replay cancelled (consent revoked)");
            } catch (Throwable e) {
                ErrorReporter.throwIfFatal(e);
                Logger2 logger = sdk.e();
                StringBuilder message = new StringBuilder("[Consent] ");
                message.append("forgetMe");
                message.append(" step '");
                message.append("cancel in-flight crash uploads");
                message.append("' failed: ");
                String simpleName = Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName();
                message.append(simpleName == null ? "Throwable" : simpleName);
                message.append(": ");
                message.append(e);
                logger.warn(message.toString());
            }
            // The step logged as 'wipe actor buffer' passes ny4.a to q.b on the object held by
            // sdk.c.
            try {
                ((io.ellarix.sdk.core.a) sdk.c.getValue()).q.b(ny4.a);
            } catch (Throwable e) {
                ErrorReporter.throwIfFatal(e);
                Logger2 logger = sdk.e();
                StringBuilder message = new StringBuilder("[Consent] ");
                message.append("forgetMe");
                message.append(" step '");
                message.append("wipe actor buffer");
                message.append("' failed: ");
                String simpleName = Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName();
                message.append(simpleName == null ? "Throwable" : simpleName);
                message.append(": ");
                message.append(e);
                logger.warn(message.toString());
            }
            try {
                // Runs under the label clearAllExceptConsent, after NOT_GRANTED was already
                // written in the first step.
                sdk.d().a();
            } catch (Throwable e) {
                ErrorReporter.throwIfFatal(e);
                Logger2 logger = sdk.e();
                StringBuilder message = new StringBuilder("[Consent] ");
                message.append("forgetMe");
                message.append(" step '");
                message.append("clearAllExceptConsent");
                message.append("' failed: ");
                String simpleName = Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName();
                message.append(simpleName == null ? "Throwable" : simpleName);
                message.append(": ");
                message.append(e);
                logger.warn(message.toString());
            }
            try {
                // These four calls share one try, so if one throws, the ones after it are skipped.
                // The separate steps around them do not behave this way.
                sdk.c().b = null;
                sdk.c().c = null;
                sdk.c().f = Boolean.FALSE;
                sdk.k.x();
            } catch (Throwable e) {
                ErrorReporter.throwIfFatal(e);
                Logger2 logger = sdk.e();
                StringBuilder message = new StringBuilder("[Consent] ");
                message.append("forgetMe");
                message.append(" step '");
                message.append("clear session connection state");
                message.append("' failed: ");
                String simpleName = Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName();
                message.append(simpleName == null ? "Throwable" : simpleName);
                message.append(": ");
                message.append(e);
                logger.warn(message.toString());
            }
            try {
                sdk.c().l = null;
            } catch (Throwable e) {
                ErrorReporter.throwIfFatal(e);
                Logger2 logger = sdk.e();
                StringBuilder message = new StringBuilder("[Consent] ");
                message.append("forgetMe");
                message.append(" step '");
                message.append("clear pendingUserId");
                message.append("' failed: ");
                String simpleName = Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName();
                message.append(simpleName == null ? "Throwable" : simpleName);
                message.append(": ");
                message.append(e);
                logger.warn(message.toString());
            }
            try {
                // This is a static call, so it clears a queue that is not reached through sdk.
                StartupEventQueue.clear();
            } catch (Throwable e) {
                ErrorReporter.throwIfFatal(e);
                Logger2 logger = sdk.e();
                StringBuilder message = new StringBuilder("[Consent] ");
                message.append("forgetMe");
                message.append(" step '");
                message.append("clear startup mark buffer");
                message.append("' failed: ");
                String simpleName = Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName();
                message.append(simpleName != null ? simpleName : fallbackName);
                message.append(": ");
                message.append(e);
                logger.warn(message.toString());
            }
            // Logged whenever the locked section finishes without a rethrow, even if some steps
            // only produced warnings.
            sdk.e().info("[Consent] forgetMe completed \u2014 local wipe persisted, NOT_GRANTED recorded");
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Every ForgetMeAction compares equal to every other and shares the fixed hash below, so
        // any instance acts as a value equal to INSTANCE.
        if (this == other) {
            return true;
        }
        return (other instanceof ForgetMeAction) && true;
    }

    @Override
    public final int hashCode() {
        return 185367175;
    }

    @Override
    public final String toString() {
        return "ForgetMe";
    }
}
