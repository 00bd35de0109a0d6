/*
 * Exposes one SessionDataController, fixed at construction, as the plugin this SessionDataHost
 * returns on every call.
 */
package monitoring;

import app.plugins.Plugin;
import app.plugins.SessionDataHost;

public final class SessionDataProvider implements SessionDataHost {
    public final Plugin controller;

    public SessionDataProvider(SessionDataController controller) {
        this.controller = controller;
    }

    @Override
    public final Plugin getSessionDataController() {
        return controller;
    }

}
