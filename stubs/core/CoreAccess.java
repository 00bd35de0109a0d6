// Stand-in for the reporting SDK's context accessor (core.CoreAccess): the SDK's application.
package core;

import android.content.Context;

public final class CoreAccess {
    private CoreAccess() {
    }

    public static Context getApplicationContext() {
        return app.core2.Instabug.getContext();
    }
}
