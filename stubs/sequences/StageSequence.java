// Stand-in for kotlin-stdlib's filtering stage of a sequence (kotlin.sequences.FilteringSequence,
// internal to the stdlib), under the made-up name sequences.StageSequence: it hands on, lazily and in
// order, the items of the source for which the predicate answers sendWhen (the third argument, the
// JVM's int form of FilteringSequence's boolean: 0 = false keeps the items the predicate rejects, as
// filterNot and filterNotNull do; any other value keeps the items it accepts, as filter does).
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class StageSequence<T> implements Sequence<T> {
    private final Sequence<? extends T> source;
    private final Function1<? super T, Boolean> predicate;
    private final boolean sendWhen;

    public StageSequence(Sequence<? extends T> source, Function1<? super T, Boolean> predicate, int sendWhen) {
        this.source = source;
        this.predicate = predicate;
        this.sendWhen = sendWhen != 0;
    }

    @Override
    public Iterator<T> iterator() {
        final Iterator<? extends T> items = source.iterator();
        return new Iterator<T>() {
            private T next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                while (!ready && items.hasNext()) {
                    T item = items.next();
                    if (predicate.invoke(item) == sendWhen) {
                        next = item;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public T next() {
                if (!hasNext()) throw new NoSuchElementException();
                ready = false;
                T item = next;
                next = null;
                return item;
            }
        };
    }
}
