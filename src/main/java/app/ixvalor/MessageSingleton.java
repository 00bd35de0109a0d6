/*
 * A Dispatcher subclass whose constructor always passes 11 to the superclass.
 */
package app.ixvalor;

import eventbus.Dispatcher;

public final class MessageSingleton extends Dispatcher {
    public static MessageSingleton instance;

    public MessageSingleton() {
        super(11);
    }
}
