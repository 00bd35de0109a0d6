// Stand-in for the Firebase transport runtime's EventInternal (datatransport) under a made-up name: one
// event as the event store keeps it (its transport, times, payload, optional code and metadata). The
// builder is the shrunk androidx.appcompat.widget.w_2.
package app.transport;

import java.util.Map;

public final class EncodedEvent {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload payload;
    public final long timestampMs;
    public final long uptimeMs;
    public final Map<String, String> metadata;

    public EncodedEvent(String transportName, Integer code, EncodedPayload payload, long timestampMs,
            long uptimeMs, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.timestampMs = timestampMs;
        this.uptimeMs = uptimeMs;
        this.metadata = metadata;
    }
}
