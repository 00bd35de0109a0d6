// Stand-in for the reporting SDK type invocation.InvocationTarget: named by the SDK code in the tree as a type only (no member of it is used).
package invocation;

public class InvocationTarget {
}
