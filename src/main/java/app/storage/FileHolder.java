/*
 * Wraps one File in a final field so it travels as a single value.
 */
package app.storage;

import java.io.File;

public final class FileHolder {
    public final File file;

    public FileHolder(File file) {
        this.file = file;
    }
}
