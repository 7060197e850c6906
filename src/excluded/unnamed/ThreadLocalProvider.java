/*
 * Gives each thread its own object, built on the thread's first get() and cached for that thread;
 * the type passed at construction picks which kind. Per-thread copies matter for the date and
 * number formatters, since SimpleDateFormat and DecimalFormat keep mutable state and are not
 * thread-safe.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalProvider extends ThreadLocal {
    public final int type;

    public ThreadLocalProvider(int type) {this.type = type;}

    @Override
    public final Object initialValue() {
        switch (type) {
            case 0:
                // reading the static field initializes the dispatcher class first
                Object staticField = AndroidUiDispatcher.t;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                CoroutineContext mainContext = null;
                // The dispatcher needs the calling thread's Looper. On a thread without one, fail
                // is called and mainContext stays null.
                if (looper != null) {
                    Handler handler = LifecycleScope.createHandler(looper);
                    AndroidUiDispatcher dispatcher = new AndroidUiDispatcher(choreographer, handler);
                    mainContext = BuiltinSerializers.createContext(dispatcher, dispatcher.s);
                } else {
                    CoroutineErrors.fail("no Looper on this thread");
                }
                return mainContext;
            case 1:
                SimpleDateFormat pattern =
                        new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // With lenient mode off, parsing rejects out-of-range fields such as day 32
                // instead of rolling them into the next month.
                pattern.setLenient(false);
                pattern.setTimeZone(TimeZones.gmt);
                return pattern;
            case 2:
                return new PerThreadState();
            case 3:
                return new Random();
            case 4:
                DecimalFormatSymbols symbols =
                        DecimalFormatSymbols.getInstance(Locale.ROOT);
                // Locale.ROOT makes the decimal separator a dot on every device. The pattern has
                // no grouping, keeps up to 16 fraction digits and drops trailing zeros, so 2.50
                // prints as 2.5 and 12345.0 as 12345.
                return new DecimalFormat("#.################", symbols);
            default:
                return new io.sentry.util.Random();
        }
    }
}
