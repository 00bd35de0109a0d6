// Stand-in for the Firebase transport's cct NetworkConnectionInfo under a made-up name: the network at logging time.
// The tree registers it with an encoder and reads no field of it, so it declares none.
package telemetry;

public abstract class Connection {
}
