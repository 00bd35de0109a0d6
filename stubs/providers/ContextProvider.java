// Stand-in for the reporting SDK's context supplier (providers.ContextProvider): a function that
// gives the SDK's application context (null before the SDK is built); the session replay's storage
// (norlavo.SessionDirManager) asks it each time.
package providers;

public final class ContextProvider implements oq.a_2 {
    public static final ContextProvider INSTANCE = new ContextProvider();

    private ContextProvider() {
    }

    @Override
    public Object invoke() {
        return core.ContextProvider.getContext();
    }
}
