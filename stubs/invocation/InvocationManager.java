// Stand-in for the reporting SDK's invocation callback invocation.InvocationManager: invoking it asks
// the invocation manager (WelcomeMessageRepo) to open the SDK.
package invocation;

public class InvocationManager implements InvocationListener {
    public final WelcomeMessageRepo manager;

    public InvocationManager(WelcomeMessageRepo manager) {
        this.manager = manager;
    }

    @Override
    public void invoke(Object trigger) {
        manager.invoke(trigger);
    }
}
