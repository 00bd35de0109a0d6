// Stand-in for the Firebase transport's BackendRegistry (datatransport) under a made-up name: the backend
// registered under a name, or null when none is.
package app.storage;

import app.backend.TransportBackend;

public interface EventStorage {
    TransportBackend get(String backendName);
}
