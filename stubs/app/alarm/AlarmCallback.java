// Stand-in for WorkManager's "commands completed" listener under the made-up name app.alarm
// .AlarmCallback (SystemAlarmDispatcher.CommandsCompletedListener): SystemAlarmService implements it.
package app.alarm;

public interface AlarmCallback {
}
