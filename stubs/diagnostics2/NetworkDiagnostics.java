// Stand-in for the reporting SDK's network diagnostics of a day (diagnostics2.NetworkDiagnostics): the
// day and how many of the SDK's requests succeeded and failed on it.
package diagnostics2;

import java.util.Date;

public class NetworkDiagnostics {
    public Date date;
    public int successCount;
    public int failCount;

    public NetworkDiagnostics() {
        this(new Date(), 0, 0);
    }

    public NetworkDiagnostics(Date date, int successCount, int failCount) {
        this.date = date;
        this.successCount = successCount;
        this.failCount = failCount;
    }

    /**
     * A copy with new counts (Kotlin copy with defaults: bit 1 of mask keeps the date, bit 2 the
     * success count, bit 4 the failure count).
     */
    public static NetworkDiagnostics copy(NetworkDiagnostics source, int successCount, int failCount, int mask) {
        return new NetworkDiagnostics(
                source.date,
                (mask & 2) != 0 ? source.successCount : successCount,
                (mask & 4) != 0 ? source.failCount : failCount);
    }
}
