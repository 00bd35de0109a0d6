// Stand-in for the reporting SDK's event hub (hub.EventHub): the SDK-wide event sources; attachFile
// carries the files the app attaches to the report being written.
package hub;

import streams.EventSource;

public final class EventHub {
    private static final EventHub instance = new EventHub();

    public final EventSource attachFile = new EventSource();

    private EventHub() {
    }

    public static EventHub getInstance() {
        return instance;
    }
}
