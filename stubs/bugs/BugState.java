// Stand-in for the reporting SDK type bugs.BugState: named by the SDK code in the tree as a type only (no member of it is used).
package bugs;

public class BugState extends RuntimeException {
}
