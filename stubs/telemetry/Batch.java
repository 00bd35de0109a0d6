// Stand-in for the Firebase transport's cct BatchedLogRequest under a made-up name: a batch of log requests.
// The tree registers it with an encoder and reads no field of it, so it declares none.
package telemetry;

public abstract class Batch {
}
