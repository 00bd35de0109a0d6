// Stand-in for com.rollbar.notifier.sender.Sender (Rollbar Java SDK): where a built item goes.
package com.rollbar.notifier.sender;

import com.rollbar.api.payload.Payload;

import java.io.Closeable;

public interface Sender extends Closeable {
    void send(Payload payload);

    /** Stops the sender; with wait, what it still holds is sent first. */
    void close(boolean wait) throws Exception;
}
