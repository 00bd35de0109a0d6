// Stand-in for the Firebase transport's generated value class of NetworkConnectionInfo under a made-up name
// (the class the encoder config also registers).
package telemetry;

public final class ConnectionImpl extends Connection {
}
