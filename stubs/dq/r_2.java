// Stand-in for the shrunk name dq.r_2: kotlin-stdlib's empty list (kotlin.collections.EmptyList).
// d is its one instance: an immutable list with no elements, equal to every other empty list.
package dq;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public final class r_2 extends AbstractList implements RandomAccess, Serializable {
    public static final r_2 d = new r_2();

    private r_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return d;
    }
}
