package app.lifecycle

// The reporting SDK's piece that R8 merged into app.diagnostics4.DiagnosticsDbManager and that the
// activity and fragment callbacks use: the instance they make on the first resume and lock on
// (moved out of that class's companion, text kept; the callbacks name it from this package).
class DiagnosticsDbManager {
    companion object {
        @JvmField
        var tertiaryInstance: DiagnosticsDbManager? = null
    }
}
