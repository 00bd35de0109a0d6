/*
 * Subclass of y_2, constructed with the value 5, whose four long-returning overrides each return
 * 0.
 */
package app.bugreport;

import androidx.emoji2.text.y_2;

public final class NoOpMetadataLoader extends y_2 {
    public NoOpMetadataLoader() {
        super(5);
    }

    @Override
    public long a() {
        return 0L;
    }

    @Override
    public long b() {
        return 0L;
    }

    @Override
    public long c() {
        return 0L;
    }

    @Override
    public long d() {
        return 0L;
    }
}
