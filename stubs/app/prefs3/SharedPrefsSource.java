// Stand-in for the reporting SDK type app.prefs3.SharedPrefsSource: named by the SDK code in the tree as a type only (no member of it is used).
package app.prefs3;

public class SharedPrefsSource {
}
