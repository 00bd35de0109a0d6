// Stand-in for the Firebase transport runtime's TransportContext (datatransport) under a made-up name: the
// backend an event goes to, its optional extras and the priority it is sent with.
package app.transport;

import priority.Priority;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
