// Stand-in for the reporting SDK type tasks.TaskCallbacks: named by the SDK code in the tree as a type only (no member of it is used).
package tasks;

public interface TaskCallbacks {
}
