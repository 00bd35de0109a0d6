// Stand-in for com.rollbar.notifier.provider.Provider (Rollbar Java SDK): supplies one part of an item
// (client, person, notifier) each time an item is built.
package com.rollbar.notifier.provider;

public interface Provider<T> {
    T provide();
}
