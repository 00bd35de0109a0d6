// Stand-in for the Firebase transport's cct ClientInfo under a made-up name: the client that logs.
// The tree registers it with an encoder and reads no field of it, so it declares none.
package telemetry;

public abstract class Client {
}
