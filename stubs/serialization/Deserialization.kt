// Stand-in for the reporting SDK's read helper under the name serialization.deserializeOrLog: the value
// read (a Result), or the fallback when reading failed; the failure is logged (as an error when
// report is set, else as a warning).
@file:JvmName("Deserialization")

package serialization

import logging.InstabugLog

fun <T> Result<T>.deserializeOrLog(fallback: T, message: String, report: Boolean): T =
    getOrElse { error ->
        if (report) InstabugLog.error("IBG-Core", message, error) else InstabugLog.warn("IBG-Core", "$message: $error")
        fallback
    }
