// Stand-in for the reporting SDK's context accessor (core.ContextHolder): the SDK's application.
package core;

import android.content.Context;

public final class ContextHolder {
    private ContextHolder() {
    }

    public static Context getContext() {
        return app.core2.Instabug.getContext();
    }
}
