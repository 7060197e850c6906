/*
 * Configures a Google Play services client for the client telemetry service by filling in the
 * hooks of its base class. r returns the interface descriptor, s the start action string, o the
 * features from TelemetryFeatures.b and p an empty Bundle. m turns the binder into an IInterface.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.a {
    public final HashMarker config;

    public TelemetryServiceClient(Context context, Looper looper, MetadataBuilder metadataBuilder, HashMarker hashMarker, ConnectionCallbacksAdapter callbacks, ConnectionCallbacksAdapter failureListener) {
        // Passes the fixed value 270 and both adapters to the base class. config is kept and read
        // in p.
        super(context, looper, 270, metadataBuilder, callbacks, failureListener);
        this.config = hashMarker;
    }

    @Override
    public final int h() {
        return 203400000;
    }

    @Override
    public final IInterface m(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface finds an object only when the binder belongs to this process. That
        // object is reused when it is a BinderSession, and otherwise a new BinderSession wraps the
        // binder with the same descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof BinderSession ? (BinderSession) queryLocalInterface : new BinderSession(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final Feature[] o() {
        return TelemetryFeatures.b;
    }

    @Override
    public final Bundle p() {
        // getClass acts as a null check, so a null config throws here, and the returned bundle
        // carries nothing from it.
        this.config.getClass();
        return new Bundle();
    }

    @Override
    public final String r() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean t() {
        return true;
    }
}
