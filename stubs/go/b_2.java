// Stand-in for the shrunk go.b_2 (the Rollbar SDK's object helpers): its logger, and closing an object
// quietly.
package go;

import java.io.Closeable;

public final class b_2 {
    public static final ds.a_2 a = new ds.a_2("Rollbar");

    private b_2() {
    }

    /** Closes the object; a failure is logged, not thrown. */
    public static void a(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            a.b("Error while closing: {}", e);
        }
    }
}
