// Stand-in for the reporting SDK type app.anr.AnrDetector: named by the SDK code in the tree as a type only (no member of it is used).
package app.anr;

public class AnrDetector {
}
