// Stand-in for the reporting SDK's storage usage (app.metrics.StorageUsage): bytes used of the bytes
// allowed.
package app.metrics;

public class StorageUsage {
    public final long usedBytes;
    public final long maxBytes;

    public StorageUsage(long usedBytes, long maxBytes) {
        this.usedBytes = usedBytes;
        this.maxBytes = maxBytes;
    }
}
