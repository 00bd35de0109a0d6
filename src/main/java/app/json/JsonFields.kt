// app.json.JsonFields: a made-up name R8 gave several helpers merged into one class (the SDK's result
// helper below; the replay's and the custom product screens' members are not written yet).
package app.json

import logging.InstabugLog
import results.ResultUtils

object JsonFields {
    /**
     * The value of a result (as Java sees a kotlin.Result: the value itself, or its failure), or the
     * fallback when it failed; the failure is logged as an error when report is set, else as a warning.
     */
    @JvmStatic
    fun getOrReport(result: Any?, fallback: Any?, message: String, report: Boolean): Any? {
        val error = ResultUtils.exceptionOrNull(result) ?: return result
        if (report) {
            InstabugLog.error("IBG-Core", message, error)
        } else {
            InstabugLog.warn("IBG-Core", "$message: $error")
        }
        return fallback
    }
}
