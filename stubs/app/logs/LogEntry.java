// Stand-in for the reporting SDK type app.logs.LogEntry: named by the SDK code in the tree as a type only (no member of it is used).
package app.logs;

public class LogEntry {
}
