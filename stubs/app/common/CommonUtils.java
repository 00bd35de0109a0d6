// Stand-in for app.common.CommonUtils, a made-up name for kotlin-stdlib's Result helpers as
// monitoring.MonitoringDirectory calls them (createFailure): results.ResultUtils under another name.
package app.common;

public class CommonUtils extends results.ResultUtils {
}
