// Stand-in for the reporting SDK type crash.CrashSettingsHolder: named by the SDK code in the tree as a type only (no member of it is used).
package crash;

public class CrashSettingsHolder {
}
