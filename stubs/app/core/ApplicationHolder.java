// Stand-in for the reporting SDK's holder of the application context (app.core.ApplicationHolder):
// set when the SDK is built (app.core2.InstabugBuilder), read by its accessibility helpers.
package app.core;

import android.content.Context;

public final class ApplicationHolder {
    public static volatile Context context;

    private ApplicationHolder() {
    }
}
