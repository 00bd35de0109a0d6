// Stand-in for the reporting SDK type actions.Action: named by the SDK code in the tree as a type only (no member of it is used).
package actions;

public class Action extends RuntimeException {
}
