/*
 * Privileged action that finds the sun.misc.Unsafe instance by scanning Unsafe's declared fields.
 * It makes each field accessible and returns the first whose static value is an Unsafe. Modes 0
 * and 2 throw NoSuchFieldError when no field matches; mode 1 and every other mode return null
 * instead.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction {
   public final int mode;

   public UnsafeProvider(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object run() throws IllegalAccessException {
      switch (this.mode) {
         case 0:
            for (Field field : Unsafe.class.getDeclaredFields()) {
               // setAccessible lets get read a non-public field; a read that is still refused
               // surfaces as the declared IllegalAccessException.
               field.setAccessible(true);
               Object value = field.get(null);
               if (Unsafe.class.isInstance(value)) {
                  return Unsafe.class.cast(value);
               }
            }

            throw new NoSuchFieldError("the Unsafe");
         case 1:
            // Unlike mode 0, a failed scan yields null, so callers of this mode must handle a
            // missing instance.
            Unsafe found = null;

            for (Field field : Unsafe.class.getDeclaredFields()) {
               field.setAccessible(true);
               Object value = field.get(null);
               if (Unsafe.class.isInstance(value)) {
                  found = Unsafe.class.cast(value);
                  break;
               }
            }

            return found;
         case 2:
            Unsafe cached = UnsafeHolder.UNSAFE;

            for (Field field : Unsafe.class.getDeclaredFields()) {
               field.setAccessible(true);
               Object value = field.get(null);
               if (Unsafe.class.isInstance(value)) {
                  return Unsafe.class.cast(value);
               }
            }

            throw new NoSuchFieldError("the Unsafe");
         default:
            Unsafe result = null;

            for (Field field : Unsafe.class.getDeclaredFields()) {
               field.setAccessible(true);
               Object value = field.get(null);
               if (Unsafe.class.isInstance(value)) {
                  result = Unsafe.class.cast(value);
                  break;
               }
            }

            return result;
      }
   }
}
