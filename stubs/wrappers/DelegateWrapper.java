// Stand-in for the reporting SDK type wrappers.DelegateWrapper: a holder of a delegates.HostDelegate,
// named by the SDK code in the tree only where it wraps one.
package wrappers;

import delegates.HostDelegate;

public class DelegateWrapper {
    public final HostDelegate delegate;

    public DelegateWrapper(HostDelegate delegate) {
        this.delegate = delegate;
    }
}
