/*
 * Abstract Closeable component started with a Context and queried for activity.
 */
package app.failure;

import android.content.Context;

import java.io.Closeable;

public abstract class CloseableComponent implements Closeable {
    public abstract boolean isActive();

    public abstract void start(Context context);
}
