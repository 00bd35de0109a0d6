// Stand-in for the shrunk androidx.appcompat.app.t_2, a merged class: view animation listeners bound to a target
// (d the kind, e the target); the snackbar's animation callbacks are the reporting code's.
package androidx.appcompat.app;

public class t_2 extends t_2PartReporting {
    public final Object e;
    public final int d;

    public t_2(Object target, int kind) {
        this.e = target;
        this.d = kind;
    }
}
