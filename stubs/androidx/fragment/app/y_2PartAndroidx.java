// Link of androidx.fragment.app.y_2 (Androidx members). Stand-in: see y_2.java.
// The merged class is thrown (a when-branch error, reflection and account-info exceptions), so the chain is a
// RuntimeException; the top class sets message and cause.
package androidx.fragment.app;

public class y_2PartAndroidx extends RuntimeException {
    public y_2PartAndroidx() {
    }
}
