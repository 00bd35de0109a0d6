// Stand-in for the reporting SDK's app launch limits (app.prefs2.LaunchPolicyHolder): the APM
// preferences (store, "instabug_apm"; none when the SDK has no context) and the number of launches of
// a kind ("cold", "warm", "hot") a session keeps, which is the kind's store limit (the keys
// app.provider.AppLaunchRecorder reads: COLD_LAUNCHES_STORE_LIMIT, WARM_APP_LAUNCHES_STORE_LIMIT,
// HOT_LAUNCHES_STORE_LIMIT; 1000 when unset).
package app.prefs2;

import prefs.ApmStore;

public class LaunchPolicyHolder {
    public final ApmStore store;

    public LaunchPolicyHolder(ApmStore store) {
        this.store = store;
    }

    public long limitFor(String launchName) {
        String key;
        switch (launchName) {
            case "cold":
                key = "COLD_LAUNCHES_STORE_LIMIT";
                break;
            case "warm":
                key = "WARM_APP_LAUNCHES_STORE_LIMIT";
                break;
            case "hot":
                key = "HOT_LAUNCHES_STORE_LIMIT";
                break;
            default:
                return 0L;
        }
        return store == null ? 1000L : store.getLong(key, 1000L);
    }
}
