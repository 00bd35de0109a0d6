// Stand-in for the reporting SDK's cleanup task contract under the made-up name
// app.core.tasks.MelvomexApplicationType (DispatchTask implements it): a task that runs.
package app.core.tasks;

public interface MelvomexApplicationType {
    void run();
}
