/*
 * Lazily provides one Holder, kept behind a weak reference keyed by the class name. The method is
 * synchronized on the class, so concurrent callers get the same object while it is strongly
 * reachable. Once it is collected, the next call creates and stores a fresh one.
 */
package registry;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.core2.Holder;

public abstract class InstanceRegistry {
    public static final HashMap instances = new HashMap();

    public static synchronized Holder getInstance() {
        Object instance;
        HashMap hashMap;
        String name = Holder.class.getName();
        hashMap = instances;
        if (hashMap.containsKey(name)) {
            // The entry can exist yet point to a collected object, which reads as null and leads
            // to a new Holder.
            instance = ((WeakReference) hashMap.get(name)).get();
        } else {
            instance = null;
        }
        if (instance == null) {
            Holder holder = new Holder();
            hashMap.put(name, new WeakReference(holder));
            instance = holder;
        }
        return (Holder) instance;
    }
}
