/*
 * Serializable record linking a file to a label and a version; all three fields are final and set
 * once in the constructor.
 */
package app.core3;

import java.io.File;
import java.io.Serializable;

public final class NamedFile implements Serializable {
    public final File file;
    public final String label;
    public final String version;

    public NamedFile(String label, String version, File file) {
        this.label = label;
        this.version = version;
        this.file = file;
    }
}
