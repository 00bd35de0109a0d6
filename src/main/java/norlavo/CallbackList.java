/*
 * Forwards each boolean change to every listener in the public list, in list order, on the
 * caller's thread.
 */
package norlavo;

import java.util.ArrayList;
import java.util.Iterator;

public final class CallbackList implements BooleanCallback {
    public final ArrayList<BooleanCallback> listeners = new ArrayList();

    @Override
    public final void onChanged(boolean value) {
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((BooleanCallback) iterator.next()).onChanged(value);
        }
    }
}
