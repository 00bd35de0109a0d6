/*
 * The two sync directions, syncDown and syncUp.
 */
package app.sync6;

public enum SyncDirection {
    syncDown,
    syncUp
}
