/*
 * Lists six lifecycle states, declared from CREATED to DESTROYED.
 */
package app.lifecycle;

public enum LifecycleState {
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED;
}
