// Stand-in for the reporting SDK type app.rensafen.DiagnosticsListener: a handler of the SDK's features
// answer, as app.rensafen.FeaturesCallback is under other member names (app.diagnostics.CrashDiagnosticsHandler
// reads its "crashes" part as anr.detection.BgAnrConfigParser does): the answer's JSON text, or no answer.
package app.rensafen;

public interface DiagnosticsListener {
    void handleDiagnostics(String jsonData);

    void onNoData();
}
