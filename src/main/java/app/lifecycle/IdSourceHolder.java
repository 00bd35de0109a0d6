/*
 * Shared IdSource that forwards getValue to the DefaultIdSource singleton, so both report the same
 * counter value.
 */
package app.lifecycle;

import androidx.annotation.Nullable;

public final class IdSourceHolder implements IdSource {

    public static final IdSourceHolder INSTANCE = new IdSourceHolder();

    public final DefaultIdSource source = DefaultIdSource.INSTANCE;

    @Override
    public final @Nullable Long getValue() {
        return this.source.getValue();
    }

}
