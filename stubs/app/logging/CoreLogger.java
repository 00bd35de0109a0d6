// Stand-in for the reporting SDK's logger under the made-up name app.logging.CoreLogger: the same logger as
// logging.InstabugLog (whose static members it inherits), as this part of the code names it.
package app.logging;

public class CoreLogger extends logging.InstabugLog {
    protected CoreLogger() {
    }
}
