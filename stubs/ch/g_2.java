// Stand-in for the shrunk or merged class ch.g_2 (reporting SDK): b() is the SDK's application
// context (null before the SDK is built).
package ch;

import android.content.Context;

public class g_2 {
    public static Context b() {
        return app.core2.Instabug.getContext();
    }
}
