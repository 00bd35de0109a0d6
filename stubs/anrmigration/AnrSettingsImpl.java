// Stand-in for the reporting SDK type anrmigration.AnrSettingsImpl: named by the SDK code in the tree as a type only (no member of it is used).
package anrmigration;

public class AnrSettingsImpl {
}
