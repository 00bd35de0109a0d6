// Stand-in for the reporting SDK's feature flags loader (features.FeatureStore): the SDK's feature
// states loaded once from its preferences (kind 14 is the instance the activity tracker keeps).
package features;

public class FeatureStore {
    private static volatile boolean loaded;
    public final int kind;

    public FeatureStore(int kind) {
        this.kind = kind;
    }

    /** Loads the features the server sent last, once. */
    public static synchronized void ensureLoaded() {
        if (!loaded) {
            app.core2.CoreRegistry.getInstance();
            loaded = true;
        }
    }
}
