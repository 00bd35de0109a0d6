// Stand-in for the reporting SDK type traces.ExecutionTrace: named by the SDK code in the tree as a type only (no member of it is used).
package traces;

public class ExecutionTrace {
}
