// Stand-in for the reporting SDK's application holder (app.core2.InstabugContext): the application
// the SDK is built for, set by MainApplication from the builder before the build is queued.
package app.core2;

import android.app.Application;

public final class InstabugContext {
    public static Application application;

    private InstabugContext() {
    }
}
