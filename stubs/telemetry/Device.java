// Stand-in for the Firebase transport's cct AndroidClientInfo under a made-up name: the device that logs.
// The tree registers it with an encoder and reads no field of it, so it declares none.
package telemetry;

public abstract class Device {
}
