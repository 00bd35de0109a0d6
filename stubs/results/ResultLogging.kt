// Stand-in for the reporting SDK's result helpers (results.logIfFailed, results.orDefault): a failed
// result's error is logged under IBG-SR with the given message; orDefault gives the value, or the
// fallback when the result failed.
package results

import logging.InstabugLog

fun <T> Result<T>.logIfFailed(message: String): Result<T> {
    exceptionOrNull()?.let { InstabugLog.error("IBG-SR", message, it) }
    return this
}

fun <T> orDefault(result: Result<T>, fallback: T, message: String): T =
    result.logIfFailed(message).getOrElse { fallback }
