// Stand-in for the reporting SDK's measured app launch (applaunch.AppLaunchTrace): its start time, its
// duration in microseconds and the named stage metrics.
package applaunch;

import java.util.LinkedHashMap;
import java.util.Map;

public class AppLaunchTrace {
    public long startTime;
    public long duration;
    public final Map<String, Long> metrics = new LinkedHashMap<>();

    public void addMetric(String name, long value) {
        metrics.put(name, value);
    }
}
