// Stand-in for the reporting SDK type anr.detection.StacktraceLineCoroutine: named by the SDK code in the tree as a type only (no member of it is used).
package anr.detection;

public class StacktraceLineCoroutine {
}
