// Stand-in for the reporting SDK type app.prefs2.PrefsEntry: named by the SDK code in the tree as a type only (no member of it is used).
package app.prefs2;

public class PrefsEntry {
}
