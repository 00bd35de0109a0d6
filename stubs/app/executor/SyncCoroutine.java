// Stand-in for the reporting SDK's executor idle listener under the name app.executor.SyncCoroutine:
// told with the executor's identifier when the executor has no task running.
package app.executor;

public interface SyncCoroutine {
    void onIdle(String identifier);
}
