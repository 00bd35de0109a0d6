// Stand-in for the reporting SDK type app.scheduling.ScheduleStore: named by the SDK code in the tree as a type only (no member of it is used).
package app.scheduling;

public class ScheduleStore {
}
