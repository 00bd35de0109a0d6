// Stand-in for the reporting SDK's Kotlin logging helpers (logging.Logs): debug lines of the ANR
// and session code, and the value of a result, or a fallback with the failure logged.
package logging

object Logs {
    @JvmStatic
    fun logDebug(message: String, tag: String = InstabugLog.DEFAULT_TAG) {
        InstabugLog.debug(tag, message)
    }

    @JvmStatic
    fun <T> getOrReportError(result: Result<T>, fallback: T, message: String, report: Boolean = true, tag: String = InstabugLog.DEFAULT_TAG): T =
        result.getOrElse { error ->
            if (report) InstabugLog.error(tag, message, error) else InstabugLog.warn(tag, "$message: $error")
            fallback
        }
}
