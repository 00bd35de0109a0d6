// Stand-in for the reporting SDK type state.NodeComparator: named by the SDK code in the tree as a type only (no member of it is used).
package state;

public class NodeComparator {
}
