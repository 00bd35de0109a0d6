// Stand-in for one of the reporting SDK's core events under the made-up name events.EncodedEvent (families.md
// lists it with the Google family): an event the SDK posts on its event bus, either one of the fixed kinds
// (new EncodedEvent(0..4), held as constants by the SDK's helpers) or the features response just fetched
// (new EncodedEvent(response), posted after the features are saved).
package events;

public final class EncodedEvent {
    public final int kind;
    public final String response;

    public EncodedEvent(int kind) {
        this.kind = kind;
        this.response = null;
    }

    public EncodedEvent(String response) {
        this.kind = -1;
        this.response = response;
    }
}
