/*
 * Immutable key and timestamp pair, with a mutable CrashMetadata handler that stays null until
 * assigned.
 */
package app.model;

import app.core3.CrashMetadata;

public final class TimedEntry {
    public final long timestamp;
    public final String key;

    public CrashMetadata handler;


    public TimedEntry(String key, long elapsed, long timestamp) {
        this.timestamp = timestamp;
        this.key = key;
    }
}
