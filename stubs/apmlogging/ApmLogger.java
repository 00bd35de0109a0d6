// Stand-in for the reporting SDK type apmlogging.ApmLogger: named by the SDK code in the tree as a type only (no member of it is used).
package apmlogging;

public class ApmLogger {
}
