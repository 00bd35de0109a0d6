/*
 * The three sync states, with ordinals 0 to 2 in declaration order.
 */
package app.core3;

public enum SyncState {
    OFFLINE,
    SYNCED,
    NOT_AVAILABLE;

    SyncState() {
    }
}
