// Stand-in for the shrunk wn.a_2 (the Rollbar Android wrapper seen through its shrunk members):
// b() is the instance, a(...) logs an error, d(...) reloads the config with a new person. Each call
// goes to the app.rollbar.Rollbar instance the application created; b() is null before that.
package wn;

import app.rollbar.Rollbar;

import java.util.Map;

public final class a_2 {
    private final Rollbar rollbar;

    private a_2(Rollbar rollbar) {
        this.rollbar = rollbar;
    }

    public static a_2 b() {
        Rollbar rollbar = Rollbar.instance();
        return rollbar == null ? null : new a_2(rollbar);
    }

    public void a(Exception exception, Map<String, Object> custom, String description) {
        rollbar.logError(exception, custom, description);
    }

    public void d(String personId, String personUsername, String personEmail) {
        rollbar.reloadConfig(personId, personUsername, personEmail);
    }
}
