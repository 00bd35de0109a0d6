/*
 * When invoked, queues a DurationReportTask carrying the stored start and end times onto the
 * executor that activityExecutor exposes.
 */
package app.rating.detection

class PostDetectionRunnable(
    private val activityExecutor: ActivityExecutor,
    private val startTime: Long,
    private val endTime: Long
): Function0<Unit> {
    override fun invoke() {
        val exec = activityExecutor.executor

        exec.execute(DurationReportTask(activityExecutor, startTime, endTime))
    }
}
