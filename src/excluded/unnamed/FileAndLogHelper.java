/*
 * Bundles many unrelated single-method behaviours in one class, with the int kind field choosing
 * between variants where one method serves several roles. Static instances fix kinds 1, 2 and 4
 * through 13, and the no-argument constructor gives kind 3; toString and transform branch on kind,
 * while the other interface methods ignore it. Static helpers check a package's signing
 * certificates against allowlists, build edit-text dialogs from a bit mask of dropped arguments,
 * map java.util.logging levels to Android log priorities and pack float pairs into longs. Instance
 * helpers delete, rename and test files, and bind or unbind services while absorbing known
 * failures.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.compose.ui.unit.LayoutDirection;

import com.google.android.gms.internal.common.zzah;
import com.syvitro.kfandroid.dialog.EditTextDialog;
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDataCallback;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.logging.Level;

import timber.log.Timber;

public final class FileAndLogHelper implements Extractor, LogSink, ItemComparator, EventLogger, TimeSource, ClockSource, ShapeSpec, TypographySpec, PoolFactory, Clock, AudioDataCallback, ScaleFactorSource {
   public static final FileAndLogHelper typeOne = new FileAndLogHelper(1);
   public static final FileAndLogHelper typeTwo = new FileAndLogHelper(2);
   public static final Object lock = new Object();
   public static final FileAndLogHelper typeFour = new FileAndLogHelper(4);
   public static final FileAndLogHelper typeFive = new FileAndLogHelper(5);
   public static final FileAndLogHelper typeSix = new FileAndLogHelper(6);
   public static final FileAndLogHelper typeSeven = new FileAndLogHelper(7);
   public static final FileAndLogHelper typeEight = new FileAndLogHelper(8);
   public static final FileAndLogHelper typeNine = new FileAndLogHelper(9);
   public static final FileAndLogHelper typeTen = new FileAndLogHelper(10);
   public static final FileAndLogHelper typeEleven = new FileAndLogHelper(11);
   public static final FileAndLogHelper typeTwelve = new FileAndLogHelper(12);
   public static final FileAndLogHelper typeThirteen = new FileAndLogHelper(13);
   public static final ClockImpl clock = new ClockImpl();
   public static volatile FileAndLogHelper cachedInstance;
   /**
    * Variant code read by toString and transform; it is 3 for the no-argument constructor,
    * otherwise the value passed in.
    */
   public final int kind;
   public static FileAndLogHelper defaultInstance;

   public FileAndLogHelper(int kind) {
      this.kind = kind;
   }

   public FileAndLogHelper() {
      this.kind = 3;
      new ConcurrentHashMap<>();
   }

   /**
    * Returns true when any certificate of the package equals any allowlist entry, and false for
    * null input. For the two named packages the local flag holds only if the app carries a system
    * flag; every other package sets it. The flag then picks the allowlist.
    */
   public static final boolean isGooglePackageTrusted(PackageInfo packageInfo) {
      if (packageInfo != null) {
         boolean trusted;
         if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // 0x81: system app or updated system app
            trusted = applicationInfo != null && (applicationInfo.flags & 129) != 0;
         } else {
            trusted = true;
         }

         try {
            zzah allowlist;
            if (trusted) {
               allowlist = GoogleSignatureConstants.allowlistTrusted;
            } else {
               allowlist = GoogleSignatureConstants.allowlistDefault;
            }

            int sdkInt = Build.VERSION.SDK_INT;
            zzah certificates;
            // Before API 28 only the signatures array is read, and a package counts only with
            // exactly one signature; otherwise the list stays empty and the check below throws.
            if (sdkInt < 28) {
               Signature[] signatures = packageInfo.signatures;
               byte[] certificate = null;
               if (signatures != null && signatures.length == 1) {
                  certificate = signatures[0].toByteArray();
               }

               if (certificate != null) {
                  ImmutableIterator emptyIterator = zzah.d;
                  Object[] elements = new Object[]{certificate};
                  MapChunker.checkElementsNotNull(1, elements);
                  certificates = zzah.i(1, elements);
               } else {
                  certificates = zzah.h();
               }
            } else {
               if (sdkInt < 28) {
                  throw new IllegalStateException();
               }

               SigningInfo signingInfo = packageInfo.signingInfo;
               // From API 28 the signing certificate history is used, but only for a single
               // signer, so each certificate in that history can match.
               if (signingInfo != null && !signingInfo.hasMultipleSigners() && signingInfo.getSigningCertificateHistory() != null) {
                  ImmutableIterator emptyIterator = zzah.d;
                  Object[] elements = new Object[4];
                  Signature[] history = signingInfo.getSigningCertificateHistory();
                  int historyLength = history.length;
                  int count = 0;

                  for (int index = 0; index < historyLength; ++index) {
                     byte[] certificate = history[index].toByteArray();
                     certificate.getClass();
                     int capacity = elements.length;
                     int needed = count + 1;
                     if (needed < 0) {
                        throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
                     }

                     // grow the backing array by about half when it is full
                     int newCapacity;
                     if (needed <= capacity) {
                        newCapacity = capacity;
                     } else {
                        // Example: capacity 4 and a fifth certificate give needed 5 and a new
                        // capacity of 2 + 4 + 1 = 7. The highestOneBit fallback and the MAX_VALUE
                        // clamp cover a sum that falls short or overflows.
                        newCapacity = (capacity >> 1) + capacity + 1;
                        if (newCapacity < needed) {
                           int highestOneBit = Integer.highestOneBit(count);
                           newCapacity = highestOneBit + highestOneBit;
                        }

                        if (newCapacity < 0) {
                           newCapacity = Integer.MAX_VALUE;
                        }
                     }

                     if (newCapacity > capacity) {
                        elements = Arrays.copyOf(elements, newCapacity);
                     }

                     elements[count] = certificate;
                     count = needed;
                  }

                  certificates = zzah.i(count, elements);
               } else {
                  certificates = zzah.h();
               }
            }

            // An empty list becomes an IllegalArgumentException, so the catch below takes the
            // single-signature fallback.
            if (certificates.isEmpty()) {
               throw new IllegalArgumentException("Unable to obtain package certificate history.");
            }

            List certificateList = certificates.f();
            int size = certificateList.size();
            // Each package certificate is compared byte by byte with every allowlist entry,
            // returning at the first equal pair.
            for (int index = 0; index < size; ++index) {
               byte[] certificate = (byte[])certificateList.get(index);
               ImmutableIterator iterator = allowlist.listIterator(0);
               while (iterator.hasNext()) {
                  if (Arrays.equals(certificate, (byte[])iterator.next())) {
                     return true;
                  }
               }
            }

            return false;
         } catch (IllegalArgumentException e) {
            Log.i("GoogleSignatureVerifier", "package info is not set correctly");
            ByteSource match;
            if (trusted) {
               match = verifyPackageSignature(packageInfo, GoogleSignatureConstants.allowlistDefault2);
            } else {
               match = verifyPackageSignature(packageInfo, GoogleSignatureConstants.allowlistDefault2[0]);
            }

            if (match == null) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   /**
    * Returns the first candidate equal to the package's signature wrapped in TruncatedBytes. It
    * returns null when the package has no signatures or more than one, and logs the second case.
    */
   public static ByteSource verifyPackageSignature(PackageInfo packageInfo, ByteSource... candidates) {
      Signature[] signatures = packageInfo.signatures;
      if (signatures == null) {
         return null;
      } else if (signatures.length != 1) {
         io.sentry.android.core.o0.q("GoogleSignatureVerifier", "Package has more than one signature.");
         return null;
      } else {
         TruncatedBytes signature = new TruncatedBytes(packageInfo.signatures[0].toByteArray());

         for (int index = 0; index < candidates.length; ++index) {
            if (candidates[index].equals(signature)) {
               return candidates[index];
            }
         }

         return null;
      }
   }

   @Override
   public void migrate(SupportDatabase database) {
      database.getClass();
      // Rows whose last_enqueue_time is 0 are rewritten to -1; rows with any other value are left
      // unchanged.
      database.execSQLString("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
   }

   @Override
   public long computeDelta(long srcSize, long dstSize) {
      float scale = ScaleHelper.fitScale(srcSize, dstSize);
      // The same float's raw bits fill both the upper and the lower 32 bits; a scale of 1.0, with
      // bits 0x3F800000, gives 0x3F8000003F800000.
      long packed = (long)Float.floatToRawIntBits(scale) << 32 | (long)Float.floatToRawIntBits(scale) & 4294967295L;
      int flags = FlagConstants.EMPTY_FLAGS;
      return packed;
   }

   @Override
   public MonotonicClockMark nowTimeMark() {
      long reading = MonotonicClock.read();
      return new MonotonicClockMark(reading);
   }

   /**
    * Same as nowTimeMark: both wrap a fresh MonotonicClock reading.
    */
   @Override
   public MonotonicClockMark now() {
      long reading = MonotonicClock.read();
      return new MonotonicClockMark(reading);
   }

   @Override
   public void reset(ClearableStore store) {
      store.clear();
   }

   @Override
   public void arrangeVertical(Colorable scope, int totalSize, int[] sizes, int[] outPositions) {
      ArrangementHelper.place(totalSize, sizes, outPositions, false);
   }

   @Override
   public void arrange(Colorable scope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
      // Left-to-right passes false to ArrangementHelper.place and any other direction passes true;
      // that flag is the only difference between the two calls.
      if (layoutDirection == LayoutDirection.Ltr) {
         ArrangementHelper.place(totalSize, sizes, outPositions, false);
      } else {
         ArrangementHelper.place(totalSize, sizes, outPositions, true);
      }
   }

   @Override
   public float getScale() {
      return 0.0F;
   }

   @Override
   public long getOffset(ResultHolder holder, int index) {
      return ((ChunkReader)holder.payload).offsetAt(index);
   }

   @Override
   public void log(Level level, String message) {
      // Level.OFF suppresses the message; every other level goes to the Android log under the tag
      // EventBus.
      if (level != Level.OFF) {
         Log.println(toAndroidLogPriority(level), "EventBus", message);
      }

   }

   @Override
   public void log(Level level, String message, Throwable throwable) {
      if (level != Level.OFF) {
         // The stack trace is appended after a newline, so the message and the trace go out as one
         // log entry.
         StringBuilder builder = (new StringBuilder(message)).append("\n");
         String stackTrace = Log.getStackTraceString(throwable);
         Log.println(toAndroidLogPriority(level), "EventBus", builder.append(stackTrace).toString());
      }

   }

   @Override
   public void onAudioData(byte[][] streams, int frames, int sampleRate, int channels) {
      streams.getClass();
      // Example: 2 streams of 1024 frames with 2 channels log 1024 × 2 × 2 = 4096 bytes; an empty
      // stream array logs nothing.
      if (streams.length != 0) {
         Timber.a.l(KeyValueFormatter.finishMessage(KeyValueFormatter.startMessage(streams.length, frames, "Audio data received: ", " streams, ", " frames (").append(frames * channels * 2).append(" bytes), ").append(sampleRate).append("Hz, "), channels, " channels"));
      }

   }

   /**
    * Each set bit in mask drops one argument: 1 the old text, 4 the subtitle, 8 the error, 16 the
    * secure flag (then stored as false) and 32 the placeholder. The title has no bit and must not
    * be null. Example: mask 20 clears the subtitle and stores secure as false.
    */
   public static EditTextDialog newEditTextDialog(FileAndLogHelper helper, String oldText, String title, String subtitle, String error, String placeholder, Callback callback, int mask) {
      Boolean secure = Boolean.TRUE;
      if ((mask & 1) != 0) {
         oldText = null;
      }

      if ((mask & 4) != 0) {
         subtitle = null;
      }

      if ((mask & 8) != 0) {
         error = null;
      }

      if ((mask & 16) != 0) {
         secure = null;
      }

      String placeholderText = (mask & 32) != 0 ? null : placeholder;
      helper.getClass();
      title.getClass();
      EditTextDialog dialog = new EditTextDialog();
      Bundle arguments = new Bundle();
      arguments.putSerializable("arg_title", title);
      arguments.putSerializable("arg_subtitle", subtitle);
      arguments.putSerializable("arg_error", error);
      arguments.putSerializable("arg_secure", secure != null ? secure.booleanValue() : false);
      arguments.putSerializable("arg_placeholder", placeholderText);
      arguments.putSerializable("arg_old_text", oldText);
      dialog.callback = callback;
      dialog.setArguments(arguments);
      return dialog;
   }

   public static FillElement createEmptyRangeLow(List items) {
      // Each long packs two floats, the first in the upper 32 bits and the second in the lower;
      // here the start is (0, 0) and the end is (infinity, 0).
      long start = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
      long end = (long)Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
      return new FillElement(items, null, start, end);
   }

   public static FillElement createEmptyRangeHigh(List items) {
      long start = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
      // Unlike the low variant, the infinite value sits in the lower 32 bits of the end.
      long end = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L;
      return new FillElement(items, null, start, end);
   }

   public static int toAndroidLogPriority(Level level) {
      int value = level.intValue();
      // Thresholds follow java.util.logging values: FINEST 300 gives 2 (VERBOSE), FINE 500 gives 3
      // (DEBUG), INFO 800 gives 4, WARNING 900 gives 5 and SEVERE 1000 gives 6 (ERROR).
      return value < 800 ? (value < 500 ? 2 : 3) : (value < 900 ? 4 : (value < 1000 ? 5 : 6));
   }

   @Override
   public boolean areEqual(Object first, Object second) {
      return false;
   }

   @Override
   public byte[] copyBytes(int offset, int length, byte[] source) {
      // Copies length bytes, starting at offset, into a new array; a range past either array's end
      // makes System.arraycopy throw IndexOutOfBoundsException.
      byte[] copy = new byte[length];
      System.arraycopy(source, offset, copy, 0, length);
      return copy;
   }

   @Override
   public String toString() {
      String text;
      // Only kinds 6, 13 and 18 have a fixed label; the rest fall back to Object's default
      // identity string.
      switch (this.kind) {
         case 6:
            text = "FileSystem.SYSTEM";
            break;
         case 13:
            int marker = MonotonicClock.marker;
            text = "TimeSource(System.nanoTime())";
            break;
         case 18:
            text = "Arrangement#Center";
            break;
         default:
            text = super.toString();
      }

      return text;
   }

   @Override
   public Object transform(Object value) {
      switch (this.kind) {
         case 1:
            // Kind 1 drains the whole body into an in-memory buffer and returns a snapshot with
            // its content type and length; the finally block closes the body even when reading
            // fails.
            ResponseBody body = (ResponseBody)value;

            Object snapshot;
            try {
               Buffer2 buffer = new Buffer2();
               body.source().copyTo(buffer);
               MediaType contentType = body.contentType();
               long contentLength = body.contentLength();
               snapshot = new ResponseSnapshot(contentType, contentLength, buffer, 1);
            } finally {
               body.close();
            }

            return snapshot;
         // Every other kind only closes the body and returns Unit.
         default:
            ((ResponseBody)value).close();
            return Unit.INSTANCE;
      }
   }

   public void deleteFile(File file) {
      file.getClass();
      // A failed delete counts as an error only if the file is still there, so deleting a missing
      // file passes silently.
      if (!file.delete() && file.exists()) {
         FileErrors.fail(file, "failed to delete ");
      }
   }

   public void deleteRecursively(File directory) {
      // listFiles returns null when the path is not a readable directory, and that case is
      // reported instead of iterated.
      File[] children = directory.listFiles();
      if (children != null) {
         for (File child : children) {
            // Subdirectories are emptied first because File.delete cannot remove a non-empty
            // directory; the loop stops at the first child that fails to delete.
            if (child.isDirectory()) {
               this.deleteRecursively(child);
            }

            if (!child.delete()) {
               FileErrors.fail(child, "failed to delete ");
               break;
            }
         }

      } else {
         FileErrors.fail(directory, "not a readable directory: ");
      }
   }

   public boolean fileExists(File file) {
      file.getClass();
      return file.exists();
   }

   public void renameFile(File source, File target) {
      try {
         source.getClass();
         target.getClass();
         // The target is removed first because File.renameTo can fail when the target already
         // exists. A failed rename is thrown as an IOException through sneakyThrow, so callers get
         // it without a throws clause.
         this.deleteFile(target);
         if (!source.renameTo(target)) {
            throw new IOException("failed to rename " + source + " to " + target);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * IllegalArgumentException, IllegalStateException and NoSuchElementException from unbinding are
    * swallowed, so callers need no guard around this call.
    */
   public void unbindSafely(Context context, ServiceConnectionCallback connection) {
      try {
         context.unbindService(connection);
      } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
         return;
      }

   }

   /**
    * Logs and returns false instead of binding when the component's package is in the stopped
    * state; a package the PackageManager cannot find counts as not stopped. The executor is used
    * only on API 29 and up; otherwise Context.bindService is called with fixed flags.
    */
   public boolean bindServiceSafely(Context context, String tag, Intent intent, ServiceConnectionCallback connection, Executor executor) {
      ComponentName component = intent.getComponent();
      if (component != null) {
         String packageName = component.getPackageName();
         "com.google.android.gms".equals(packageName);

         boolean stopped;
         try {
            ContextHolder holder = ContextHolder.of(context);
            // 0x200000: the target package is in the stopped state
            if ((holder.context.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
               stopped = true;
            } else {
               stopped = false;
            }
         } catch (PackageManager.NameNotFoundException e) {
            stopped = false;
         }

         if (stopped) {
            io.sentry.android.core.o0.q("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            return false;
         }
      }

      if (executor == null) {
         executor = null;
      }

      if (Build.VERSION.SDK_INT >= 29 && executor != null) {
         return BindingHelper.bindWithExecutor(context, intent, executor, connection);
      } else {
         return context.bindService(intent, connection, 4225);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
