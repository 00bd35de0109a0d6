// Stand-in for the reporting SDK's periodic task contract (tasks.TaskWrapper): a task the SDK runs again
// and again, every getInterval() seconds, known by its id and name; taskCallback is what its config
// hands it.
package tasks;

public abstract class TaskWrapper {
    public final Object taskCallback;

    protected TaskWrapper(Object taskCallback) {
        this.taskCallback = taskCallback;
    }

    public abstract void execute();

    public abstract String getName();

    public abstract long getInterval();

    public abstract int getId();
}
