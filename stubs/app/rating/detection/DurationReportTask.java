// Stand-in for the reporting SDK's keyboard duration report of the rating detection
// (app.rating.detection.DurationReportTask): writes the span the keyboard was shown to the SDK's log.
package app.rating.detection;

public final class DurationReportTask implements Runnable {
    private final long startTime;
    private final long endTime;

    public DurationReportTask(ActivityExecutor activityExecutor, long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        hb.a_2.G("IBG-Core", "Keyboard was shown for " + (endTime - startTime) + " ms");
    }
}
