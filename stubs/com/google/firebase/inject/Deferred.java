// Stand-in for com.google.firebase.inject.Deferred (Firebase components): a component that may become
// available later; the handler is told with its provider when it does.
package com.google.firebase.inject;

public interface Deferred<T> {
    void whenAvailable(DeferredHandler<T> handler);

    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
