// Stand-in for the shrunk, merged class androidx.datastore.preferences.protobuf.h_2: R8 put several small
// singletons of other libraries under this name, picked by kind. Kind 12 is Glide's default
// GlideExecutor.UncaughtThrowableStrategy (LOG): a throwable that escapes a task of Glide's executors
// (threading.NamedThreadFactory's threads) is logged. The other kinds the held files build (0, 2-5, 13, 27,
// 29) have no caller in the build yet.
package androidx.datastore.preferences.protobuf;

import android.util.Log;

import threading.ErrorHandler;

public class h_2 implements ErrorHandler {
    private static final String GLIDE_EXECUTOR_TAG = "GlideExecutor";

    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void handleError(Throwable th) {
        if (kind != 12) {
            throw new IllegalStateException("h_2 kind " + kind + " is not written yet");
        }
        if (th != null && Log.isLoggable(GLIDE_EXECUTOR_TAG, Log.ERROR)) {
            Log.e(GLIDE_EXECUTOR_TAG, "Request threw uncaught throwable", th);
        }
    }
}
