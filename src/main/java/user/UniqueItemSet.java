/*
 * Wraps a set of unique items whose iteration order is chosen by the constructor argument.
 */
package user;

import java.util.HashSet;
import java.util.LinkedHashSet;

public final class UniqueItemSet {
    public final HashSet set;

    public UniqueItemSet(int ordered) {
        // Only 1 selects the insertion-ordered LinkedHashSet; 0 or any other value gives an
        // unordered HashSet.
        if (ordered != 1) {
            this.set = new HashSet();
            return;
        }
        this.set = new LinkedHashSet();
    }
}
