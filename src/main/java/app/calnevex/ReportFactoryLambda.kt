/*
 * Ignores both integer arguments and returns a new ReportHolder on every call.
 */
package app.calnevex

import app.diary.tabs.ReportHolder

internal object ReportFactoryLambda : (Int, Int) -> ReportHolder {
    override fun invoke(p1: Int, p2: Int) = ReportHolder()
}
