// Stand-in for the reporting SDK's settings manager under the made-up name app.settings.SettingsManager: the same as
// prefs.SettingsManager, whose static members it inherits.
package app.settings;

public class SettingsManager extends prefs.SettingsManager {
    protected SettingsManager() {
    }
}
