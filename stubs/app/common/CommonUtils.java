// Stand-in for app.common.CommonUtils, a made-up name for kotlin-stdlib's Result helpers:
// results.ResultUtils under another name. Its createFailure callers call kotlin.ResultKt; the
// held monitoring.MonitoringTask still imports it (for getSurveys, which it does not hold).
package app.common;

public class CommonUtils extends results.ResultUtils {
}
