/*
 * Callback that takes newly received messages and returns a list.
 */
package app.support;

import java.util.List;

public interface NewMessagesListener {
    List onNewMessagesReceived(List list);
}
