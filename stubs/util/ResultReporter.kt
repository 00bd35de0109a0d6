// Stand-in for the reporting SDK's result reporter in its Kotlin form (util.ResultReporter, as
// app.files.FileTask calls it with a kotlin.Result): hands on to util.reportIfFailure (a failure is
// logged with the message; a success is ignored). app.results.ResultReporter is its Java form.
package util

import util.reportIfFailure as reportFailure

object ResultReporter {
    @JvmStatic
    fun reportIfFailure(result: Result<*>, message: String) {
        result.reportFailure(message)
    }
}
