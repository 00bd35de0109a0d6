// Stand-in for the reporting SDK's result helpers under the name util (util.getOrReportError,
// util.reportIfFailure): the value of a result, or the fallback with the failure reported
// (logging.Logs.getOrReportError); reportIfFailure reports a failure and gives the result back.
package util

import logging.InstabugLog
import logging.Logs

fun <T> Result<T>.getOrReportError(fallback: T, message: String): T =
    Logs.getOrReportError(this, fallback, message)

fun <T> Result<T>.reportIfFailure(message: String): Result<T> {
    exceptionOrNull()?.let { InstabugLog.error(InstabugLog.DEFAULT_TAG, message, it) }
    return this
}
