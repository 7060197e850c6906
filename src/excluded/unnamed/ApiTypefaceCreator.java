/*
 * Creates a Typeface from one font family by calling a hidden Typeface factory through reflection.
 * getCreateFromFamiliesMethod resolves that method by its four-argument signature and opens it,
 * and createTypeface then wraps the family in a one-element array and invokes the method
 * statically.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ApiTypefaceCreator extends TypefaceCreatorBase {
    @Override
    public final Typeface createTypeface(Object families) {
        Integer unspecified = -1;
        try {
            // The array is typed by fontFamilyClass so its class matches the first parameter type
            // built in getCreateFromFamiliesMethod.
            Object arr = Array.newInstance(fontFamilyClass, 1);
            Array.set(arr, 0, families);
            return (Typeface) createFromFamiliesMethod.invoke(null, arr, "sans-serif", unspecified, unspecified);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // On failure the error is reported and null is returned, so callers can get a null
            // Typeface.
            ErrorHandler.handle(e);
            return null;
        }
    }

    @Override
    public final Method getCreateFromFamiliesMethod(Class familyClass) throws NoSuchMethodException {
        Class[] parameterTypes = new Class[4];
        parameterTypes[0] = Array.newInstance(familyClass, 1).getClass();
        parameterTypes[1] = String.class;
        parameterTypes[2] = Integer.TYPE;
        parameterTypes[3] = Integer.TYPE;
        final Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", parameterTypes);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
