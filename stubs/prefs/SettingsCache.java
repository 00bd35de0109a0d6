// Stand-in for the reporting SDK's settings cache (prefs.SettingsCache): the SDK's preferences are
// read once (the first read loads the file) before a value such as the session id is taken from them.
package prefs;

public final class SettingsCache {
    private static volatile boolean loaded;

    private SettingsCache() {
    }

    public static synchronized void ensureLoaded() {
        if (!loaded && SettingsManager.preferences() != null) {
            SettingsManager.preferences().getAll();
            loaded = true;
        }
    }
}
