/*
 * Message handler that, on message code 1, checks availability against the required version code.
 * For four failure statuses it shows an error notification, with a resolution activity attached
 * when one exists. It runs on the current thread's looper, or on the main looper when the current
 * thread has none.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

public final class GooglePlayServicesHandler extends LooperHandler {
    public final PlayServicesAvailability availability;
    public final Context context;

    public GooglePlayServicesHandler(PlayServicesAvailability availability, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.availability = availability;
        // Keeps the application context rather than the passed context.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        // Any other message code returns here without an availability check.
        if (i != 1) {
            io.sentry.android.core.o0.q("GoogleApiAvailability", "Don't know how to handle this message: " + i);
            return;
        }
        int i2 = AvailabilityLight.versionCode;
        PlayServicesAvailability availability = this.availability;
        Context context = this.context;
        int status = availability.checkAvailability(i2, context);
        int i3 = PlayServicesUtil.versionCode;
        // Only these four statuses raise a notification, and any other status is left without one.
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            Intent intent = availability.getErrorResolutionIntent(status, context, "n");
            // When no resolution intent exists, the notification gets a null pending intent.
            availability.showErrorNotification(context, status, intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592));
        }
    }
}
