/*
 * Supplies an optional numeric id as a Long, which may be null.
 */
package app.lifecycle;

import androidx.annotation.Nullable;

public interface IdSource {
    @Nullable
    Long getValue();
}
