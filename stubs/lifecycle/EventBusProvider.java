// Stand-in for the reporting SDK's event buses (lifecycle.EventBusProvider): the bus of screen
// recordings (a recorded app.recording2.RecordingSegment is posted on it for the report being written).
package lifecycle;

import eventbus.Dispatcher;

public final class EventBusProvider {
    private static final Dispatcher recordingBus = new Dispatcher(9) {
    };

    private EventBusProvider() {
    }

    public static Dispatcher getRecordingBus() {
        return recordingBus;
    }
}
