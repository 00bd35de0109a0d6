// Stand-in for the reporting SDK type app.alarm.AlarmCallback: named by the SDK code in the tree as a type only (no member of it is used).
package app.alarm;

public class AlarmCallback {
}
