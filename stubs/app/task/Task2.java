// Stand-in for the reporting SDK's task type (app.task.Task2): a piece of work the SDK runs once
// (run), such as app.task.CacheEntryTask's update of a user's last seen time.
package app.task;

public interface Task2 {
    void run();
}
