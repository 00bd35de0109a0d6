// Stand-in for the reporting SDK's disk operations (operations.DiskOperation), picked by kind. Kind 13:
// write a text (a report's state) to a file, replacing it; the result is the file's uri.
package operations;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DiskOperation {
    public final int kind;
    public final File file;
    public final Object value;

    public DiskOperation(int kind, File file, Object value) {
        this.kind = kind;
        this.file = file;
        this.value = value;
    }

    public Uri run() throws IOException {
        if (kind != 13) {
            throw new IllegalStateException("DiskOperation kind " + kind + " is not written yet");
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("Couldn't make " + dir);
        }
        Files.write(file.toPath(), String.valueOf(value).getBytes(StandardCharsets.UTF_8));
        return Uri.fromFile(file);
    }
}
