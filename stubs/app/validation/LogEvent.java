// Stand-in for the reporting SDK's logged event (app.validation.LogEvent): an event the app logs, which
// can trigger a survey.
package app.validation;

public class LogEvent {
    public String name;
    public long timestamp = System.currentTimeMillis();

    public LogEvent(String name) {
        this.name = name;
    }
}
