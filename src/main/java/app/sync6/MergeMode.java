/*
 * Two merge modes, written by name in MergeOptions.toJson.
 */
package app.sync6;

public enum MergeMode {
    OVERWRITE,
    LEAVE_IF_CHANGED
}
