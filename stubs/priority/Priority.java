// Stand-in for the reporting SDK type priority.Priority: named by the SDK code in the tree as a type only (no member of it is used).
package priority;

public class Priority {
}
