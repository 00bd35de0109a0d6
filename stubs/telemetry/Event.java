// Stand-in for the Firebase transport's cct LogEvent under a made-up name: one logged event.
// The tree registers it with an encoder and reads no field of it, so it declares none.
package telemetry;

public abstract class Event {
}
