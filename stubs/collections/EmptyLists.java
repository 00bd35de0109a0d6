// Stand-in for collections.EmptyLists, a made-up name for kotlin-stdlib's empty list
// (emptyList()). EMPTY is the one empty list, collections.EmptyItems.INSTANCE.
package collections;

import java.util.List;

public final class EmptyLists {
    @SuppressWarnings("rawtypes")
    public static final List EMPTY = EmptyItems.INSTANCE;

    private EmptyLists() {
    }
}
