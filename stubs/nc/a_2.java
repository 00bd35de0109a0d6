// Stand-in for the shrunk nc.a_2, the reporting SDK's APM logger (the tree's map puts it with the "others";
// its callers read the APM debug property): c(message, error) logs the message as an error with its cause.
package nc;

public class a_2 extends AppLogger {
    public a_2() {
    }

    public void c(String message, Throwable error) {
        logErrorWithCause("IBG-APM", message, error);
    }
}
