// Stand-in for the reporting SDK type app.diagnostics.DiagnosticEvent: an app exit's record as the SDK's
// diagnostics keep it; internalReason is the exit info's internal reason code.
package app.diagnostics;

public class DiagnosticEvent {
    public int internalReason;
}
