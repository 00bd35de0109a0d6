// Stand-in for androidx.datastore.core.CorruptionException (DataStore): the stored data cannot be read.
package serialization;

import java.io.IOException;

public class PreferencesException extends IOException {
    public PreferencesException(String message) {
        super(message);
    }

    public PreferencesException(Throwable cause) {
        super("Unable to parse preferences proto.", cause);
    }
}
