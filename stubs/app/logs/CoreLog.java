// Stand-in for the reporting SDK's logger under the made-up name app.logs.CoreLog: the same logger as
// logging.InstabugLog (whose static members it inherits).
package app.logs;

public class CoreLog extends logging.InstabugLog {
    protected CoreLog() {
    }
}
