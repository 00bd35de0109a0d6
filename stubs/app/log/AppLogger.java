// Stand-in for the reporting SDK's logger under the made-up name app.log.AppLogger: the same logger as
// logging.InstabugLog (whose static members it inherits), as this part of the code names it.
package app.log;

public class AppLogger extends logging.InstabugLog {
    protected AppLogger() {
    }
}
