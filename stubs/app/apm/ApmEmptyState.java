// Stand-in for the reporting SDK's empty object app.apm.ApmEmptyState (a Kotlin object): the
// target of the SDK's shared immediate dispatchers and the repro screenshots' default handler.
package app.apm;

public final class ApmEmptyState {
    public static final ApmEmptyState INSTANCE = new ApmEmptyState();

    private ApmEmptyState() {
    }
}
