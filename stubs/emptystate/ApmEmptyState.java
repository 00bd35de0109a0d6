// Stand-in for the reporting SDK type emptystate.ApmEmptyState: named by the SDK code in the tree as a type only (no member of it is used).
package emptystate;

public class ApmEmptyState {
}
