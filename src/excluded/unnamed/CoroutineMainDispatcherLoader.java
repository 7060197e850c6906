/*
 * Builds the main-thread dispatcher once, when the class is first loaded. It takes the first
 * factory from a fixed one-element list and, if the Android main looper exists, wraps a handler
 * for that looper in a HandlerContext. With no factory or no main looper, the illegal-state helper
 * is called with an explanatory message instead. QueueingDispatcher reads MAIN_DISPATCHER for
 * every dispatch decision.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class CoroutineMainDispatcherLoader {
    public static final HandlerContext MAIN_DISPATCHER;

    static {
        Iterator it;
        AndroidDispatcherFactory factory = null;
        HandlerContext dispatcher = null;
        int i = SystemProps.INIT_MARKER;
        String property = null;
        try {
            // Reading a system property can be refused with a SecurityException; that case leaves
            // property null.
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        try {
            it = Arrays.asList(new AndroidDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        // The iterator is copied into a list first, so the factories are walked from a stable
        // copy.
        Iterator factories = SequenceUtils.toList(SequenceUtils.asSequence(it)).iterator();
        if (factories.hasNext()) {
            factory = (AndroidDispatcherFactory) factories.next();
            // Only the first factory is kept; any further entries are just null-checked through
            // getClass.
            if (factories.hasNext()) {
                factory.getClass();
                do {
                    ((AndroidDispatcherFactory) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        if (factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                // The HandlerContext wraps a handler built on the main looper, so work it
                // dispatches is posted to the main thread's queue.
                dispatcher = new HandlerContext(HandlerDispatchers.asHandler(mainLooper));
            } else {
                CoroutineErrors.throwIllegalState("The main looper is not available");
            }
        } else {
            CoroutineErrors.throwIllegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        MAIN_DISPATCHER = dispatcher;
    }
}
