/*
 * Enumerates the three stop modes; the empty constructor adds no state.
 */
package app.recording2;

public enum StopMode {
    STOP_DELETE,
    STOP_KEEP,
    STOP_TRIM_KEEP;

    StopMode() { }
}
