// Stand-in for the reporting SDK type executors.TaskRunner: named by the SDK code in the tree as a type only (no member of it is used).
package executors;

public class TaskRunner {
}
