// Stand-in for the reporting SDK type app.diagnostics2.NetworkDiagnosticsManager: named by the SDK code in the tree as a type only (no member of it is used).
package app.diagnostics2;

public interface NetworkDiagnosticsManager {
}
