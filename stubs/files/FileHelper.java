// Stand-in for the reporting SDK's report file helper (files.FileHelper): a file in a report's
// directory, and the repro screenshots of this launch saved with a report (zipped into its directory
// as "<id>-visual-user-steps.zip"; the path and whether it is encrypted, never here; no path when
// there is no screenshot).
package files;

import android.content.Context;

import kotlin.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileHelper {

    public static File getFile(File directory, String name) {
        return new File(directory, name);
    }

    public static Pair<String, Boolean> saveFile(Context context, String id, File directory, File screenshotsDir) {
        File[] screenshots = screenshotsDir.listFiles(File::isFile);
        if (screenshots == null || screenshots.length == 0) {
            return new Pair<>(null, false);
        }
        File zip = new File(directory, id + "-visual-user-steps.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (File screenshot : screenshots) {
                out.putNextEntry(new ZipEntry(screenshot.getName()));
                Files.copy(screenshot.toPath(), out);
                out.closeEntry();
            }
        } catch (IOException e) {
            logging.InstabugLog.error("IBG-Core", "Couldn't save the visual user steps of " + id, e);
            return new Pair<>(null, false);
        }
        return new Pair<>(android.net.Uri.fromFile(zip).toString(), false);
    }
}
