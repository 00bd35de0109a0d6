/*
 * Callback contract for failures, log entries carrying an integer level, and integer status codes.
 */
package monitoring;

import norlavo.logs.ReplayLog;

public interface LogListener {
    void onFailure(Throwable p1);

    void onLogEntry(ReplayLog p1, int p2);

    void onStatus(int p1);
}
