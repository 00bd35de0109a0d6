// Stand-in for the reporting SDK type logging.AppLogger: the APM's logger (one, given by
// app.treatment.TreatmentTimeline.timelineState()); recordError logs an APM error.
package logging;

public class AppLogger {

    public void recordError(String message) {
        InstabugLog.error("IBG-APM", String.valueOf(message));
    }
}
