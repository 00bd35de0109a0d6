/*
 * Lists seven lifecycle events, such as STARTED, ATTACHED and DETACHED.
 */
package app.lifecycle;

public enum LifecycleEvent {
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    ATTACHED,
    VIEW_CREATED,
    DETACHED
}
