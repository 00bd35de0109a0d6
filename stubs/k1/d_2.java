// Stand-in for the shrunk k1.d_2 (Tink's KeysetReader, the binary one): y() = the encrypted keyset's
// bytes, read once from the stream it is given.
package k1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class d_2 {
    private final InputStream inputStream;

    public d_2(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    /** The bytes; a failed read is thrown unchecked (the callers declare no IOException). */
    public byte[] y() {
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                out.write(chunk, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
