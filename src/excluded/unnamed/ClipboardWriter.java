/*
 * Writes a payload's clip to the system clipboard through the provider's ClipboardManager, or
 * empties the clipboard when the payload is null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public final class ClipboardWriter implements ClipboardSink {
    public final ClipboardProvider provider;

    public ClipboardWriter(ClipboardProvider provider) {
        this.provider = provider;
    }

    public final void setClip(ClipPayload source) {
        ClipboardProvider provider = this.provider;
        // A null source means clear: API 28 and above call clearPrimaryClip, while older releases,
        // which lack that call, get an empty plain-text clip in its place.
        if (source == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 28) {
                provider.getClipboardManager().clearPrimaryClip();
            } else {
                ClipData clip = ClipData.newPlainText("", "");
                android.content.ClipboardManager cm = provider.getClipboardManager();
                cm.setPrimaryClip(clip);
            }
        } else {
            android.content.ClipboardManager cm = provider.getClipboardManager();
            cm.setPrimaryClip(source.clip);
        }
    }
}
