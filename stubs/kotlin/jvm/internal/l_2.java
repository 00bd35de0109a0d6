// Stand-in for the shrunk name kotlin.jvm.internal.l_2: kotlin-stdlib's kotlin.jvm.internal.Lambda
// (the base of a compiled lambda, knowing its arity). It extends the served class.
package kotlin.jvm.internal;

public abstract class l_2<R> extends Lambda<R> {
    protected l_2(int arity) {
        super(arity);
    }
}
