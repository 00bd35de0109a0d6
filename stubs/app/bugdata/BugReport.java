// Stand-in for the reporting SDK type app.bugdata.BugReport: named by the SDK code in the tree as a type only (no member of it is used).
package app.bugdata;

public class BugReport {
}
