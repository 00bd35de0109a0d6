// Stand-in for the reporting SDK type app.diagnostics.DiagnosticEvent: named by the SDK code in the tree as a type only (no member of it is used).
package app.diagnostics;

public class DiagnosticEvent {
}
