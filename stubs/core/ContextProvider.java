// Stand-in for the reporting SDK's context accessor (core.ContextProvider; also named
// app.core2.ContextProvider): the SDK's application context, null before the SDK is built.
package core;

import android.content.Context;

public class ContextProvider {
    protected ContextProvider() {
    }

    public static Context getContext() {
        return app.core2.Instabug.getContext();
    }
}
