// Stand-in for the reporting SDK type options.DeviceInfoOptions: named by the SDK code in the tree as a type only (no member of it is used).
package options;

public class DeviceInfoOptions {
}
