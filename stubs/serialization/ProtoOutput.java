// Stand-in for androidx.datastore.core.UncloseableOutputStream (DataStore): the stream a serializer writes to;
// closing it only flushes, so the data store keeps the file open to sync it.
package serialization;

import java.io.IOException;
import java.io.OutputStream;

public class ProtoOutput extends OutputStream {
    private final OutputStream target;

    public ProtoOutput(OutputStream target) {
        this.target = target;
    }

    @Override
    public void write(int b) throws IOException {
        target.write(b);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        target.write(bytes, offset, length);
    }

    @Override
    public void flush() throws IOException {
        target.flush();
    }

    @Override
    public void close() throws IOException {
        target.flush();
    }
}
