// Stand-in for the reporting SDK type bugmodel.BugReport: named by the SDK code in the tree as a type only (no member of it is used).
package bugmodel;

public class BugReport {
}
