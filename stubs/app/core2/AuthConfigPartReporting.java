// Link of app.core2.AuthConfig (Reporting members). Stand-in: see AuthConfig.java.
// Reporting members: the SDK's welcome message executor (getInstance().execute(task) runs the task on
// the SDK's main-thread executor).
package app.core2;

public class AuthConfigPartReporting {
    private static AuthConfig instance;

    public static synchronized AuthConfig getInstance() {
        if (instance == null) {
            instance = new AuthConfig(null);
        }
        return instance;
    }

    public void execute(Runnable task) {
        app.executor.CoreExecutor.runOnUiThread(task);
    }
}
