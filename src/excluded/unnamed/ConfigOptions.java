/*
 * Supplies default values through one no-argument function whose branch is fixed by the kind given
 * at construction. Most kinds return a constant, a fresh object or a shared instance, while kinds
 * 1 and 20 throw instead of returning. Kinds 17 and 18 use reflection on SQLiteDatabase: 17 looks
 * up the thread session method, and 18 takes a Method from SessionReflection.threadSessionMethod
 * and finds beginTransaction on its return type.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import io.ellarix.data.event.EventLevel;
import io.ellarix.data.timeline.FactoryKind;
import io.ellarix.sdk.config.ConsentState;

import java.lang.reflect.Method;

import kotlin.KotlinNothingValueException;

// Each kind supplies a different default value.
public final class ConfigOptions implements NoArgFunction {
    /**
     * Any value from 0 to 28 picks its own case; every other value reaches the default branch and
     * returns the EventLevel serializer.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        // Stays null unless both reflection steps in kind 17 succeed.
        Method method = null;
        // The same unit result is returned for kinds 6 to 11, 27 and 28.
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                // Logs first so the call is recorded, then throws; this kind never yields a value.
                DiagnosticLog.log("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 2:
                return ConsentState.a();
            case 3:
                return new SerializerHolder(SetDescriptorSource.INSTANCE, 0);
            case 4:
                return null;
            case 5:
                return Float.valueOf(1.0f);
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                return unit;
            case 12:
                return Boolean.TRUE;
            case 13:
                return new Handler(Looper.getMainLooper());
            case 14:
                return EventLevel.a();
            case 15:
                return FactoryKind.a();
            case 16:
                return new SerializerHolder(ListDescriptorSource.INSTANCE, 0);
            case 17:
                // Hidden SQLiteDatabase.getThreadSession(), or null when it can't be reached.
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    // setAccessible is required before a non-public method can be invoked, and a
                    // failure here also lands in the catch.
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable unused) {
                }
                return method;
            case 18:
                try {
                    Method method2 = (Method) SessionReflection.threadSessionMethod.getValue();
                    // Each missing link gives null: no session method, no return type, or, through
                    // the catch, no beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal) overload.
                    if (method2 == null) {
                        return null;
                    }
                    Class<?> returnType = method2.getReturnType();
                    if (returnType == null) {
                        return null;
                    }
                    return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                } catch (Throwable unused2) {
                    return null;
                }
            case 19:
                return new androidx.compose.foundation.lazy.c(0, 0);
            case 20:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present".toString());
            case 21:
                // getClass() acts as a null check on the holder instance before the named
                // qualifier is built.
                FragmentHolder.instance.getClass();
                return Qualifiers.named("ICompactFragment", QualifierOptions.DEFAULT);
            case 22: {
                DispatcherBase defaultDispatcher = DefaultDispatchers.DEFAULT;
                return DispatcherPool.INSTANCE.io;
            }
            case 23:
                return (SharedState) StateHolder.state.getValue();
            case 24: {
                Policy policy = PolicyHolder.policy;
                return DefaultPolicy.INSTANCE;
            }
            case 25:
                return null;
            case 26:
                return new Dimension(48.0F);
            case 27:
            case 28:
                return unit;
            default:
                return EventLevel.Companion.serializer();
        }
    }

    public ConfigOptions(int i) {
        this.kind = i;
    }

    public ConfigOptions(androidx.room.a source, int i) {
        this.kind = i;
    }
}
