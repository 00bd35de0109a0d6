// Stand-in for common.LazyValue, a made-up name for kotlin-stdlib's synchronized lazy value
// (what kotlin.LazyKt.lazy(initializer) returns). The initializer runs once, on the first read,
// under the served lazy's lock; every later read returns the same value.
package common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class LazyValue<T> implements Lazy<T> {
    private final Lazy<T> delegate;

    public LazyValue(Function0<? extends T> initializer) {
        delegate = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
