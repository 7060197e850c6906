/*
 * Hands the URL-safe, MIME, line-length and padding options to the Base64Codec constructor
 * unchanged.
 */
package unnamed;

import kotlin.io.encoding.Base64$PaddingOption;

public final class Base64Config extends Base64Codec {
    public Base64Config(boolean isUrlSafe, boolean isMimeScheme, int lineLength, Base64$PaddingOption paddingOption) {
        super(isUrlSafe, isMimeScheme, lineLength, paddingOption);
    }
}
