// Stand-in for the reporting SDK's context accessor (core.AppContext): the SDK's application.
package core;

import android.content.Context;

public final class AppContext {
    private AppContext() {
    }

    public static Context getContext() {
        return app.core2.Instabug.getContext();
    }
}
