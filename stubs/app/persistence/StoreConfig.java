// Stand-in for the reporting SDK's event store limits (app.persistence.StoreConfig): how many bytes
// the store may hold, and up to what size a payload is kept inline.
package app.persistence;

public class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig(10L * 1024 * 1024, 80 * 1024);

    public final long maxStorageBytes;
    public final int maxInlinePayloadSize;

    public StoreConfig(long maxStorageBytes, int maxInlinePayloadSize) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxInlinePayloadSize = maxInlinePayloadSize;
    }
}
