// Stand-in for the shrunk androidx.appcompat.widget.w_2: R8 merged the Firebase transport's
// EventInternal.Builder (datatransport) into it; new w_2(kind) with the builder's kind. Its fields are
// the event's parts (b code, d event time, e uptime, f metadata), q(name) sets the transport name,
// o(payload) the payload and f() builds the event, refusing one without its required parts.
package androidx.appcompat.widget;

import app.transport.EncodedEvent;
import app.transport.EncodedPayload;

import java.util.Map;

public final class w_2 {
    public final int kind;
    public Integer b;
    public Long d;
    public Long e;
    public Map<String, String> f;
    private String transportName;
    private EncodedPayload payload;

    public w_2(int kind) {
        this.kind = kind;
    }

    public w_2 q(String transportName) {
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        this.transportName = transportName;
        return this;
    }

    public w_2 o(EncodedPayload payload) {
        if (payload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.payload = payload;
        return this;
    }

    public EncodedEvent f() {
        StringBuilder missing = new StringBuilder();
        if (transportName == null) {
            missing.append(" transportName");
        }
        if (payload == null) {
            missing.append(" encodedPayload");
        }
        if (d == null) {
            missing.append(" eventMillis");
        }
        if (e == null) {
            missing.append(" uptimeMillis");
        }
        if (f == null) {
            missing.append(" autoMetadata");
        }
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new EncodedEvent(transportName, b, payload, d, e, f);
    }
}
