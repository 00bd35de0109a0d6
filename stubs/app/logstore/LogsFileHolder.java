// Stand-in for the reporting SDK type app.logstore.LogsFileHolder: named by the SDK code in the tree as a type only (no member of it is used).
package app.logstore;

public class LogsFileHolder {
}
