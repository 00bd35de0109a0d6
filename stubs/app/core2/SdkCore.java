// Stand-in for the reporting SDK's core accessor under the name app.core2.SdkCore: the SDK facade
// (app.core2.Instabug, with its controller in core) and the SDK's application context.
package app.core2;

import android.content.Context;

public final class SdkCore {
    private SdkCore() {
    }

    public static app.core2.Instabug getInstance() {
        return app.core2.Instabug.getInstance();
    }

    public static Context getContext() {
        return app.core2.Instabug.getContext();
    }
}
