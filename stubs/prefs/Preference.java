// Stand-in for the reporting SDK type prefs.Preference: named by the SDK code in the tree as a type only (no member of it is used).
package prefs;

public class Preference {
}
