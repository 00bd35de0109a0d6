// Stand-in for the Salesforce Mobile SDK's EventsObservable under its shrunk name fp.c_2: a is the observable,
// a() publishes that the login web page finished loading (written to the SDK log; the app observes nothing).
package fp;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    public void a() {
        logs.Logger.getLogger(null, "SalesforceSDK").log(logs.LogLevel.DEBUG, "EventsObservable", "AuthWebViewPageFinished");
    }
}
