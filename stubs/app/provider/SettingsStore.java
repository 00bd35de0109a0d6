// Stand-in for the reporting SDK's APM settings (app.provider.SettingsStore), which the app launch
// recorder takes lazily from the APM's service locator (app.provider.SingletonProvider,
// TreatmentTimeline.getSettingsStore): the APM preferences file "instabug_apm" (no member of it is
// read in the build).
package app.provider;

import prefs.ApmStore;

public class SettingsStore {
    public final ApmStore store;

    public SettingsStore(ApmStore store) {
        this.store = store;
    }
}
