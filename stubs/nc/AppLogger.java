// Stand-in for the reporting SDK's logger under the made-up name nc.AppLogger: the same logger as
// logging.InstabugLog (whose static members it inherits), as this part of the code names it.
package nc;

public class AppLogger extends logging.InstabugLog {
    protected AppLogger() {
    }
}
