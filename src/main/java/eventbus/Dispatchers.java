/*
 * Four shared ImmediateDispatcher instances, one for each mix of target (null or
 * ApmEmptyState.INSTANCE) and fixed isEnabled result.
 */
package eventbus;

import app.apm.ApmEmptyState;

public abstract class Dispatchers {
    public static final ImmediateDispatcher NONE = new ImmediateDispatcher(null, false);
    public static final ImmediateDispatcher NONE_ENABLED = new ImmediateDispatcher(null, true);
    public static final ImmediateDispatcher DEFAULT = new ImmediateDispatcher(ApmEmptyState.INSTANCE, false);
    public static final ImmediateDispatcher DEFAULT_ENABLED = new ImmediateDispatcher(ApmEmptyState.INSTANCE, true);
}
