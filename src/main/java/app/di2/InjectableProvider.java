/*
 * Marker for value providers that ScopedProvider.create accepts and wraps into a memoizing
 * provider.
 */
package app.di2;

import callbacks.ValueProvider;

public interface InjectableProvider extends ValueProvider {
    }
