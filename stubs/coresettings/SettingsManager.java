// Stand-in for the reporting SDK's settings manager under the made-up name coresettings.SettingsManager: the same as
// prefs.SettingsManager, whose static members it inherits.
package coresettings;

public class SettingsManager extends prefs.SettingsManager {
    protected SettingsManager() {
    }
}
