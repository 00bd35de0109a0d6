// Stand-in for the reporting SDK's invocation callback (invocation.SdkInvoker): handed to each
// invoker; invoking it asks the invocation manager to open the SDK (its prompt options).
package invocation;

public final class SdkInvoker extends InvocationManager {
    public SdkInvoker(WelcomeMessageRepo manager) {
        super(manager);
    }
}
