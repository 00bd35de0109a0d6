// Stand-in for the Firebase transport's generated value class of AndroidClientInfo under a made-up name
// (the class the encoder config also registers).
package telemetry;

public final class DeviceImpl extends Device {
}
