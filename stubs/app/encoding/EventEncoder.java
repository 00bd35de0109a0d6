// Stand-in for the Firebase transport's TransportBackend decoration (datatransport) under a made-up name:
// a backend adds its own metadata to an event before the event is stored.
package app.encoding;

import app.transport.EncodedEvent;

public interface EventEncoder {
    EncodedEvent decorate(EncodedEvent event);
}
