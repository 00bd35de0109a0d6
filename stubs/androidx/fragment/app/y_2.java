// Stand-in for the shrunk or merged class androidx.fragment.app.y_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Kotlin.
//
// An exception class that the shrinker merged from several: the first int names the kind it was.
//   kind 10: kotlin's NoWhenBranchMatchedException (a when with no matching branch);
//   kind 13: a RuntimeException wrapping a reflection failure (the cause);
//   kind 7:  the Salesforce SDK's ClientManager.AccountInfoNotFoundException (a message, maybe a cause).
// The no-argument form is a plain instance with no message (kind 0).
package androidx.fragment.app;

public class y_2 extends y_2PartAndroidx {
    public static final int KIND_NO_WHEN_BRANCH = 10;
    public static final int KIND_WRAPPED = 13;
    public static final int KIND_ACCOUNT_INFO_NOT_FOUND = 7;

    public final int kind;
    private final String message;

    public y_2() {
        this.kind = 0;
        this.message = null;
    }

    /** (10, 0): NoWhenBranchMatchedException; the second value is the unused default-argument mask. */
    public y_2(int kind, int unused) {
        this.kind = kind;
        this.message = null;
    }

    /** (13, cause): wraps the cause; the message is the cause's text, as RuntimeException(cause) gives. */
    public y_2(int kind, Throwable cause) {
        this.kind = kind;
        this.message = cause == null ? null : cause.toString();
        if (cause != null) {
            initCause(cause);
        }
    }

    /** (message, 7): AccountInfoNotFoundException(message). */
    public y_2(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    /** (7, message, cause): AccountInfoNotFoundException(message, cause). */
    public y_2(int kind, String message, Throwable cause) {
        this.kind = kind;
        this.message = message;
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public String getMessage() {
        return message;
    }
}
