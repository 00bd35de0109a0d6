// Stand-in for identity.IdentitySet, a name the code gives androidx.compose.runtime.collection.IdentityArraySet
// (Compose runtime): a set comparing its elements by identity.
package identity;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

public class IdentitySet extends AbstractSet<Object> {
    private final Set<Object> items = Collections.newSetFromMap(new IdentityHashMap<>());

    @Override
    public boolean add(Object value) {
        return items.add(value);
    }

    @Override
    public boolean contains(Object value) {
        return items.contains(value);
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
