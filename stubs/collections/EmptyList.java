// Stand-in for collections.EmptyList, a made-up name for kotlin-stdlib's empty list
// (emptyList()). EMPTY is the one empty list, collections.EmptyItems.INSTANCE.
package collections;

import java.util.List;

public final class EmptyList {
    @SuppressWarnings("rawtypes")
    public static final List EMPTY = EmptyItems.INSTANCE;

    private EmptyList() {
    }
}
