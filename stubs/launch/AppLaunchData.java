// Stand-in for the reporting SDK's app launch as it is stored (launch.AppLaunchData): its kind ("cold",
// "warm" or "hot"), the first screen, its start time and duration (microseconds) and its attributes (the
// launch's stage times, by stage name), as app.provider.AppLaunchRecorder writes them to app_launch and
// app_launch_attributes.
package launch;

import java.util.Map;

public class AppLaunchData {
    public String name;
    public String screenName;
    public long startTime;
    public long duration;
    public Map<String, String> attributes;

    public AppLaunchData(String name, String screenName, long startTime, long duration, Map<String, String> attributes) {
        this.name = name;
        this.screenName = screenName;
        this.startTime = startTime;
        this.duration = duration;
        this.attributes = attributes;
    }
}
