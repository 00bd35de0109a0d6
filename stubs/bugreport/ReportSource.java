// Stand-in for the reporting SDK type bugreport.ReportSource: named by the SDK code in the tree as a type only (no member of it is used).
package bugreport;

public class ReportSource {
}
