package app.diagnostics3

/**
 * Keeps only stack frames whose class name does not contain `IBGDiagnostics`.
 */
object DiagnosticsStackFilter : (StackTraceElement) -> Boolean {
    override fun invoke(element: StackTraceElement): Boolean {
        // This is a substring match, so any class whose name merely contains the marker is also
        // dropped.
        return !element.className.contains("IBGDiagnostics")
    }
}
