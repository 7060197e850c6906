/*
 * Builds one shared ClassQualifier for androidx.fragment.app.m during class initialization, after
 * first resolving the Kotlin class references of two other classes.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class ModuleRegistry {
    /**
     * Final and set only in the static block, so the first access runs that block and every reader
     * sees the same instance.
     */
    public static final ClassQualifier fragmentManagerType;

    static {
        // Both classes are resolved during class initialization, before fragmentManagerType is
        // built.
        ReflectClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(RegisteredType.class);
        ReflectClassSupport.resolve(orCreateKotlinClass);
        ReflectClass orCreateKotlinClass1 = Reflection.getOrCreateKotlinClass(RegisteredTypeHolder.class);
        ReflectClassSupport.resolve(orCreateKotlinClass1);
        fragmentManagerType = new ClassQualifier(Reflection.getOrCreateKotlinClass(androidx.fragment.app.m.class));
    }
}
