/*
 * Encodes a client-info value by writing its client type and its Android client info under two
 * named keys into the ValueWriter passed as context.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo$ClientType;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final ValueKey CLIENT_TYPE_KEY = ValueKey.of("clientType");
    public static final ValueKey ANDROID_CLIENT_INFO_KEY = ValueKey.of("androidClientInfo");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value is read through ClientInfoValue and the context through ValueWriter, so any
        // other type fails with ClassCastException. The client type is always written before the
        // Android info.
        ClientInfoData clientInfo = (ClientInfoData) value;
        ValueWriter objectEncoderContext = (ValueWriter) context;
        ClientInfo$ClientType clientType = ((ClientInfoValue) clientInfo).clientType;
        objectEncoderContext.add(CLIENT_TYPE_KEY, clientType);
        AndroidClientInfoData androidClientInfo = ((ClientInfoValue) clientInfo).androidClientInfo;
        objectEncoderContext.add(ANDROID_CLIENT_INFO_KEY, androidClientInfo);
    }
}
