// Stand-in for the Firebase transport's generated value class of ClientInfo under a made-up name
// (the class the encoder config also registers).
package telemetry;

public final class ClientImpl extends Client {
}
