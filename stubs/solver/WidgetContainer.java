// Stand-in for the reporting SDK type solver.WidgetContainer: named by the SDK code in the tree as a type only (no member of it is used).
package solver;

public class WidgetContainer {
}
