/*
 * Resolves fragment classes by name through a static two-level cache, keyed first by class loader
 * and then by class name, and builds fragment instances through the host. loadFragmentClassOrThrow
 * wraps the cache lookup and turns lookup failures into Fragment$InstantiationException with a
 * readable message.
 */
package unnamed;

import androidx.fragment.app.Fragment$InstantiationException;

public final class FragmentFactory {
    /**
     * Maps each ClassLoader to its own inner KeyArray of class name to Class, so the same name
     * under different loaders is cached separately.
     */
    public static final KeyArray classCache = new KeyArray(0);
    public final androidx.fragment.app.u host;

    public FragmentFactory(androidx.fragment.app.u host) {
        this.host = host;
    }

    public static Class loadFragmentClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
        KeyArray keyArray = classCache;
        KeyArray loaderCache = (KeyArray) keyArray.get(classLoader);
        if (loaderCache == null) {
            loaderCache = new KeyArray(0);
            keyArray.put(classLoader, loaderCache);
        }
        Class cached = (Class) loaderCache.get(className);
        if (cached != null) {
            return cached;
        }
        // The false argument loads the class without running its static initializers. Only
        // successful loads reach the cache, so a missing class is looked up again on the next
        // call.
        Class<?> loaded = Class.forName(className, false, classLoader);
        loaderCache.put(className, loaded);
        return loaded;
    }

    public static Class loadFragmentClassOrThrow(ClassLoader classLoader, String className) {
        try {
            return loadFragmentClass(classLoader, className);
        } catch (ClassNotFoundException e) {
            throw new Fragment$InstantiationException(StringFormatter.concat("Unable to instantiate fragment ", className, ": make sure class name exists"), e);
        } catch (ClassCastException e) {
            throw new Fragment$InstantiationException(StringFormatter.concat("Unable to instantiate fragment ", className, ": make sure class is a valid subclass of Fragment"), e);
        }
    }

    public final androidx.fragment.app.m instantiate(String className) {
        return androidx.fragment.app.m.instantiate(this.host.w.d, className, null);
    }
}
