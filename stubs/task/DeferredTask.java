// Stand-in for the reporting SDK type task.DeferredTask: named by the SDK code in the tree as a type only (no member of it is used).
package task;

public interface DeferredTask {
}
