/*
 * Single-method callback for a Throwable, plus one shared default instance.
 */
package threading;

import androidx.datastore.preferences.protobuf.h_2;

public interface ErrorHandler {
    h_2 defaultHandler = new h_2(12);

    void handleError(Throwable th);
}
