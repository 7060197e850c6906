/*
 * Thread factory that wraps each task in a FontLoaderThread named "fonts-androidx".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new FontLoaderThread(runnable, "fonts-androidx");
    }
}
