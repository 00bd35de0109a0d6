// Stand-in for the reporting SDK type app.logs.LogEntry: a log entry the hub appends to a session's
// logs file as one JSON line (BatchFileOperation2); each kind of entry gives its own JSON, or null
// when it has none.
package app.logs;

import org.json.JSONObject;

public abstract class LogEntry {
    public abstract JSONObject toJson();
}
