/*
 * Static helpers that each build a message by plain string concatenation and throw, plus small
 * fixed implementations of several callback interfaces. Both constructors store type, but no
 * instance method reads it, so every instance behaves the same. Checked exceptions are raised
 * through sneakyThrow, so these helpers need no throws clause.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.material.carousel.MaskableFrameLayout;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import nl.adaptivity.xmlutil.XmlException;

import timber.log.Timber;

public final class ThrowHelper3 implements FloatAdjuster, RectWrapper, Supported, Acceptor, Invoker, FlowCompletion, ErrorConsumer {
   public final int type;

   public ThrowHelper3(int type) {
      this.type = type;
   }

   public static void throwNoWhenBranchMatched() {
      throw(new NoWhenBranchMatchedException());
   }

   public static void throwIllegalArgument(int got, String message) {
      // The message is built as message, then got, then a period; for example "Size was " and 5
      // give "Size was 5.".
      String msg = new StringBuilder(message).append(got).append('.').toString();
      throw(new IllegalArgumentException(msg));
   }

   public static void throwIndexOutOfBounds(int index, StringBuilder message) {
      // Appends to the caller's own builder, so that builder is changed before the exception is
      // thrown.
      message.append(index);
      String msg = message.toString();
      throw(new IndexOutOfBoundsException(msg));
   }

   public static void throwIllegalArgumentChar(Object expected, int got, String message) {
      // got is appended as a character, not a number: 65 adds "A".
      String msg = new StringBuilder(message).append(expected).append((char)got).toString();
      throw(new IllegalArgumentException(msg));
   }

   public static void throwIllegalState(Object min, Object max, String message) {
      String msg = new StringBuilder(message).append(min).append(max).toString().toString();
      throw(new IllegalStateException(msg));
   }

   public static void throwIllegalStateObject(Object actual, String typeName) {
      String message = new StringBuilder(typeName).append(actual).toString().toString();
      throw(new IllegalStateException(message));
   }

   public static void throwXmlException(String serializerName) {
      try {
         throw(new XmlException(serializerName));
      } catch(Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static void throwIllegalArgumentFloat(String message, float value) {
      String msg = new StringBuilder(message).append(value).toString();
      throw(new IllegalArgumentException(msg));
   }

   public static void throwIllegalArgumentFields(String constraint, Object index, Object maxExclusive, Object collectionName, Object name) {
      // Concatenates the five values in parameter order, with no separators.
      throw(new IllegalArgumentException(new StringBuilder(constraint).append(index).append(maxExclusive).append(collectionName).append(name).toString()));
   }

   public static void throwRuntime(Throwable expected) {
      throw(new RuntimeException(expected));
   }

   public static void throwIllegalArgumentInt(int index, String name) {
      throw(new IllegalArgumentException(new StringBuilder(name).append(index).toString()));
   }

   public static void throwIllegalStateMessage(Object message, String number) {
      String msg = new StringBuilder(number).append(message).toString();
      throw(new IllegalStateException(msg));
   }

   public static void throwIOException(String message) {
      try {
         throw(new IOException(message));
      } catch(Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static void throwIllegalStateInt(int actual, String expected) {
      throw(new IllegalStateException(new StringBuilder(expected).append(actual).toString()));
   }

   public static void throwRuntimeMessage(Object expected, String message) {
      throw(new RuntimeException(new StringBuilder(message).append(expected).toString()));
   }

   public static void throwIndexOutOfBoundsMessage(String message) {
      throw(new IndexOutOfBoundsException(message));
   }

   public static void throwFileNotFound(Object path, String sourceLocation) {
      try {
         throw(new FileNotFoundException(new StringBuilder(sourceLocation).append(path).toString()));
      } catch(Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Each getClass() call throws NullPointerException if its argument is null; the method does
    * nothing else.
    */
   public static void requireNonNulls(String left, List right) {
      left.getClass();
      right.getClass();
   }

   @Override
   public float adjust(float value) {
      return value;
   }

   @Override
   public Object apply(Object source) {
      Bundle name = (Bundle)source;
      String name2 = name.getString(StringPair.FIELD_KEY);
      // The name may be null, but the value must be present, or Objects.requireNonNull throws
      // NullPointerException.
      return new StringPair(name2, Objects.requireNonNull(name.getString(StringPair.FIELD_VALUE)));
   }

   @Override
   public RectScaler wrap(RectScaler clip) {
      int offset = MaskableFrameLayout.p;
      // Only a FixedRectScaler is replaced, with a ScaledRect of its size; any other scaler is
      // returned unchanged.
      if (clip instanceof FixedRectScaler) {
         FixedRectScaler fixed = (FixedRectScaler)clip;
         return new ScaledRect(fixed.size);
      }
      return clip;
   }

   @Override
   public boolean isSupported() {
      return false;
   }

   @Override
   public void accept(Object target, Sink visitor) {
      ((PlayerEventListener)target).onEvents(new ListenerAdapter(visitor));
   }

   @Override
   public void onFlowComplete(CompletionEvent event) {
      // Logs a fixed message through Timber and does nothing else.
      Timber.a.a("Review : flow complete");
   }

   @Override
   public void invoke(Object o) {
      ((PlayerEventListener)o).onChanged();
   }

   /**
    * The marker is ignored; only type is stored.
    */
   public ThrowHelper3(ConstructorMarker marker, int type) {
      this.type = type;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets T be whatever the call site infers. For a type variable used only
      // in a throws clause, Java infers RuntimeException, so a checked exception passes through
      // undeclared. The declared return type lets callers write throw, so the compiler sees the
      // path end, even though the method never returns.
      throw (T)thrown;
   }
}
