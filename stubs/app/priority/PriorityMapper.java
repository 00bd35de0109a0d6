// Stand-in for the reporting SDK type app.priority.PriorityMapper: named by the SDK code in the tree as a type only (no member of it is used).
package app.priority;

public class PriorityMapper {
}
