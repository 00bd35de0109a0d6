// Stand-in for the shrunk, merged class androidx.biometric.t_2 (no biometric member: the reporting
// SDK's small callbacks, picked by kind). Kind 11: the error callback of a report's hooks
// (hooks.CallbackInvoker); this app registers no hook, so it is never called and has no body.
package androidx.biometric;

public class t_2 {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }
}
