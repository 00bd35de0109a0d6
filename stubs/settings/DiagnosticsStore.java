// Stand-in for the reporting SDK type settings.DiagnosticsStore: named by the SDK code in the tree as a type only (no member of it is used).
package settings;

public class DiagnosticsStore {
}
