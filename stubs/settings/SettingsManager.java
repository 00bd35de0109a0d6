// Stand-in for the reporting SDK's settings manager under the made-up name settings.SettingsManager: the same as
// prefs.SettingsManager, whose static members it inherits.
package settings;

public class SettingsManager extends prefs.SettingsManager {
    protected SettingsManager() {
    }
}
