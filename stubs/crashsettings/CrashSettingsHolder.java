// Stand-in for the reporting SDK type crashsettings.CrashSettingsHolder: named by the SDK code in the tree as a type only (no member of it is used).
package crashsettings;

public class CrashSettingsHolder {
}
