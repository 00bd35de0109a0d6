// Stand-in for the reporting SDK's logger under the made-up name logging.SdkLogger: the same logger as
// logging.InstabugLog (whose static members it inherits), as this part of the code names it.
package logging;

public class SdkLogger extends logging.InstabugLog {
    protected SdkLogger() {
    }
}
