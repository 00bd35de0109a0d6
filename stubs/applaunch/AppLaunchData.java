// Stand-in for the reporting SDK's app launch record (applaunch.AppLaunchData): its type (cold, warm,
// hot), start time, duration in microseconds, screen and stage times.
package applaunch;

import java.util.Map;

public class AppLaunchData {
    public String type;
    public long startTime;
    public long duration;
    public String screenName;
    public Map stages;
}
