// Stand-in for the reporting SDK's finished task (tasks.TaskResult): handed to a task observer when the
// task completes (app.core2.TaskCompletionRelay); no member of it is used.
package tasks;

public interface TaskResult {
}
