// Stand-in for the reporting SDK type app.reporting.ErrorReporting: named by the SDK code in the tree as a type only (no member of it is used).
package app.reporting;

public class ErrorReporting {
}
