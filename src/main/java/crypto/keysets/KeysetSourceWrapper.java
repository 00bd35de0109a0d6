/*
 * Dispatcher built around a KeysetSource, which is passed unchanged to the Dispatcher constructor.
 */
package crypto.keysets;

import eventbus.Dispatcher;

public final class KeysetSourceWrapper extends Dispatcher {
    public KeysetSourceWrapper(KeysetSource delegate) {
        super(delegate);
    }
}
