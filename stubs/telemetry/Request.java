// Stand-in for the Firebase transport's cct LogRequest under a made-up name: one log source's request.
// The tree registers it with an encoder and reads no field of it, so it declares none.
package telemetry;

public abstract class Request {
}
