// Stand-in for the reporting SDK's invocation callback (invocation.SdkInvoker): handed to each
// invoker; invoking it asks the invocation manager to open the SDK (its prompt options).
package invocation;

public final class SdkInvoker implements Invoker {
    public final WelcomeMessageRepo manager;

    public SdkInvoker(WelcomeMessageRepo manager) {
        this.manager = manager;
    }

    @Override
    public void invoke(Object trigger) {
        manager.invoke(trigger);
    }
}
