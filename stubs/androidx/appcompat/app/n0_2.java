// Stand-in for the shrunk or merged class androidx.appcompat.app.n0_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
// Reporting members: the SDK's small tasks over two values (a kind picks which one an object is).
// Kind 28: the report screen's email prefill (first = the report fragment, second = the email): the
// email goes into the fragment's email field, on the main thread.
package androidx.appcompat.app;

import app.instabug.consent.AttachmentsFragment;

public class n0_2 extends n0_2PartAndroidx implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public n0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 28: {
                AttachmentsFragment fragment = (AttachmentsFragment) first;
                String email = (String) second;
                fragment.handler.post(() -> {
                    if (fragment.firstInput != null) {
                        fragment.firstInput.setText(email);
                    }
                });
                return;
            }
            default:
                throw new IllegalStateException("n0_2 kind " + kind + " is not written yet");
        }
    }
}
