// Stand-in for the reporting SDK type app.persistence.PersistedEvent (datatransport's PersistedEvent,
// merged in): an event read back from the event store, with its row id and the transport it goes to.
package app.persistence;

import app.transport.EncodedEvent;
import app.transport.TransportContext;

public class PersistedEvent {
    public final long id;
    public final TransportContext context;
    public final EncodedEvent event;

    public PersistedEvent(long id, TransportContext context, EncodedEvent event) {
        if (context == null) {
            throw new NullPointerException("Null transportContext");
        }
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
