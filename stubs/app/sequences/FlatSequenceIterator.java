// Stand-in for app.sequences.FlatSequenceIterator, a made-up name for the iterator of kotlin-stdlib's
// flattening sequence (FlatteningSequence's iterator), as the shrunk code walks it: hasMore() and next().
package app.sequences;

import java.util.Iterator;

public final class FlatSequenceIterator {
    private final Iterator<Object> iterator;

    public FlatSequenceIterator(FlatSequence sequence) {
        this.iterator = sequence.iterator();
    }

    /** Iterator.hasNext(). */
    public boolean hasMore() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
