// Stand-in for the shrunk name cq.h_2: kotlin-stdlib's kotlin.Result.Failure (a failed result
// holding its exception). Failures the served library makes are kotlin.Result.Failure; cq.i_2.a
// reads both.
package cq;

import java.io.Serializable;

public final class h_2 implements Serializable {
    public final Throwable a;

    public h_2(Throwable exception) {
        this.a = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && java.util.Objects.equals(a, ((h_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
