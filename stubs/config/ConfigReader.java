// Stand-in for the Salesforce Mobile SDK's RuntimeConfig (read under this name by the app's
// MainApplication): it reads the app's managed configuration (the restrictions a device-management
// console sets) by the key's number in the SDK's list of config keys.
package config;

import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;

public class ConfigReader {
    /** The SDK's config keys, in their order; read(n) reads the n-th. */
    private static final String[] KEYS = {
            "ManagedAppOAuthID",
            "ManagedAppCallbackURL",
            "RequireCertAuth",
            "ManagedAppCertAlias",
            "OnlyShowAuthorizedHosts",
            "AppServiceHosts",
            "AppServiceHostLabels",
            "ClearClipboardOnBackground",
            "IDPAppURLScheme",
    };

    private static ConfigReader shared;

    private final Bundle restrictions;

    private ConfigReader(Context context) {
        RestrictionsManager manager = (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
        Bundle read = manager != null ? manager.getApplicationRestrictions() : null;
        this.restrictions = read != null ? read : new Bundle();
    }

    /** The reader of the app's managed config, read once per process. */
    public static synchronized ConfigReader get(Context context) {
        if (shared == null) {
            shared = new ConfigReader(context);
        }
        return shared;
    }

    /** The string value of the config key with this number, or null when it is not set. */
    public String read(int key) {
        if (key < 0 || key >= KEYS.length) {
            return null;
        }
        Object value = restrictions.get(KEYS[key]);
        return value != null ? value.toString() : null;
    }
}
