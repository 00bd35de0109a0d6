// Stand-in for app.core.Pair2, a made-up name for kotlin-stdlib's kotlin.Pair as the shrunk code
// has it (its two values read as public fields first and second). The code also reaches it as
// app.base.Pair2, pairs.Pair2, tuples.Pair2, core.Pair2, app.db.Pair2, common.Pair2, lang.Pair2,
// basics.Pair2, app.common.Pair2, kotlinbase.Pair2, app.util.Pair2, cq.Pair2 and result.Pair2
// (their imports point here). Equal when both values are equal; printed as "(first, second)".
package app.core;

import java.io.Serializable;
import java.util.Objects;

public final class Pair2<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A component1() {
        return first;
    }

    public final B component2() {
        return second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2<?, ?> pair = (Pair2<?, ?>) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
