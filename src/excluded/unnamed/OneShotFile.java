/*
 * Hands out its file once: the first takeFile returns it, and every later call returns null.
 */
package unnamed;

import java.io.File;

public final class OneShotFile extends FileHolder {
    public boolean consumed;

    @Override
    public File takeFile() {
        if (consumed)
            return null;
        consumed = true;
        return this.file;
    }

    public OneShotFile(File file) {
        super(file);
    }
}
