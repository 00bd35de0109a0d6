// Stand-in for the reporting SDK's report hook runner (hooks.CallbackInvoker): before a report's
// metadata is written, the hooks the app registered for reports run on it, and a hook's failure goes
// to the error callback given. This app registers no report hook (nothing in the tree does), so the
// metadata is written as it is.
package hooks;

public class CallbackInvoker {

    public static void invoke(Object metadata, Object errorCallback) {
    }
}
