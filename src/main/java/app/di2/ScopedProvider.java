/*
 * Memoizes one value from a wrapped provider. The first get call invokes the provider under a lock
 * and stores the result. It then drops the provider. Later calls return the stored object without
 * locking.
 */
package app.di2;

import callbacks.ValueProvider;

public final class ScopedProvider implements ValueProvider {
    /**
     * Volatile so that the unlocked read in get sees a value that another thread wrote inside the
     * lock.
     */
    public volatile Object instance = UNINITIALIZED;
    public volatile ValueProvider provider;
    /**
     * Sentinel compared by identity, so a provider that returns null still counts as initialized
     * and is not called again.
     */
    public static final Object UNINITIALIZED = new Object();

    public ScopedProvider(InjectableProvider injectableProvider) {
        provider = injectableProvider;
    }

    @Override
    public final Object get() {
        Object obj = instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            // Double-checked locking: the first read skips the lock once a value exists, and the
            // re-read inside the lock catches a value that another thread stored in the meantime.
            synchronized (this) {
                obj = instance;
                if (obj == obj2) {
                    obj = provider.get();
                    Object obj3 = instance;
                    // The lock is reentrant, so provider.get() can re-enter this get on the same
                    // thread and store a value. A different second result is rejected here, and an
                    // identical one is accepted.
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    instance = obj;
                    // The provider is never read again once instance holds a real value, so
                    // clearing it lets it be collected.
                    provider = null;
                }
            }
        }
        return obj;
    }

    public static ValueProvider create(InjectableProvider provider) {
        if ((Object) provider instanceof ScopedProvider) {
            return provider;
        }
        return new ScopedProvider(provider);
    }
}
