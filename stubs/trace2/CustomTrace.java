// Stand-in for the reporting SDK's custom trace trace2.CustomTrace: one row of the diagnostics
// custom traces (its id, name, start, duration, -1 while unfinished, whether it started and ended in
// the background) with its attributes by key.
package trace2;

import java.util.HashMap;

public final class CustomTrace {
    public final long id;
    public final String name;
    public final long startTime;
    public final long duration;
    public final boolean startedInBackground;
    public final boolean endedInBackground;
    public final HashMap<String, String> attributes;

    public CustomTrace(long id, String name, long startTime, long duration, boolean startedInBackground,
            boolean endedInBackground, HashMap<String, String> attributes) {
        this.id = id;
        this.name = name;
        this.startTime = startTime;
        this.duration = duration;
        this.startedInBackground = startedInBackground;
        this.endedInBackground = endedInBackground;
        this.attributes = attributes;
    }
}
