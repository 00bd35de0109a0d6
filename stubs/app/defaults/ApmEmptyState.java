// Stand-in for the reporting SDK type app.defaults.ApmEmptyState: named by the SDK code in the tree as a type only (no member of it is used).
package app.defaults;

public class ApmEmptyState {
}
