// Stand-in for the reporting SDK type app.capture.VisibilityChecker: named by the SDK code in the tree as a type only (no member of it is used).
package app.capture;

public class VisibilityChecker {
}
