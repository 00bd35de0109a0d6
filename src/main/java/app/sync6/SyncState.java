/*
 * Five sync states, from NEW to FAILED.
 */
package app.sync6;

public enum SyncState {
    NEW,
    STOPPED,
    RUNNING,
    DONE,
    FAILED
}
