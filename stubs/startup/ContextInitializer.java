// Stand-in for the start-up initializer (startup.ContextInitializer): gives the application context to
// what asks the installed initializer for it.
package startup;

import android.content.Context;

public final class ContextInitializer {
    public final Context context;

    public ContextInitializer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }
}
