// Stand-in for the reporting SDK's task observer (streams.Observer): told when a task has finished.
package streams;

import tasks.TaskResult;

public interface Observer {
    void onTaskResult(TaskResult taskResult);
}
