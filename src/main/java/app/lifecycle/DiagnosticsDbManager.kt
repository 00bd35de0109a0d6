package app.lifecycle

// The reporting SDK's piece that R8 merged into app.diagnostics4.DiagnosticsDbManager and that the
// activity and fragment callbacks use: the instance they make on the first resume and lock on
// (moved out of that class's companion, text kept; the callbacks name it from this package).
class DiagnosticsDbManager {
    companion object {
        @JvmField
        var tertiaryInstance: DiagnosticsDbManager? = null

        // Moved from the same companion (text kept): the feature request's
        // submit (featurerequest.SubmitFeatureRequestAction) makes the instance.
        @JvmField
        var instance: DiagnosticsDbManager? = null

        @JvmStatic
        @Synchronized
        fun ensureInstance() {
            if (instance == null) {
                instance = DiagnosticsDbManager()
            }
        }
    }
}
