// Stand-in for app.collect.EmptyItems, a made-up name for kotlin-stdlib's empty list
// (emptyList()). instance is the one empty list, collections.EmptyItems.INSTANCE.
package app.collect;

import java.util.List;

public final class EmptyItems {
    @SuppressWarnings("rawtypes")
    public static final List instance = collections.EmptyItems.INSTANCE;

    private EmptyItems() {
    }
}
