/*
 * Supplies one of two values from a SafeWindowExtensionsProvider on each invoke, with kind
 * choosing which.
 */
package unnamed;

import androidx.window.SafeWindowExtensionsProvider;
import kotlin.jvm.functions.Function0;

public final class WindowExtensionsSupplier implements Function0 {
    public final int kind;
    public final SafeWindowExtensionsProvider provider;

    @Override
    public final Object invoke() {
        int i = this.kind;
        SafeWindowExtensionsProvider safeWindowExtensionsProvider = this.provider;
        switch (i) {
            case 0:
                // Kind 0 calls the provider's static a and any other kind calls static b. Nothing
                // is cached, so every invoke makes the call again.
                return SafeWindowExtensionsProvider.a(safeWindowExtensionsProvider);
            default:
                return SafeWindowExtensionsProvider.b(safeWindowExtensionsProvider);
        }
    }

    public WindowExtensionsSupplier(SafeWindowExtensionsProvider safeWindowExtensionsProvider, int i) {
        this.kind = i;
        this.provider = safeWindowExtensionsProvider;
    }
}
