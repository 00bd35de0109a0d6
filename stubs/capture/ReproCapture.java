// Stand-in for the reporting SDK's repro screenshots capture (capture.ReproCapture): when a report is
// made, the repro steps' screenshots kept in the cache directory are packed into one zip file in
// the report's own directory; the result is the zip's path (null when there was nothing to pack)
// and whether it is encrypted (never here).
package capture;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Pair;
import logging.InstabugLog;

public class ReproCapture {
    public static Pair capture(Context context, String reportId, File savingDirectory, File screenshotsDirectory) {
        File[] screenshots = screenshotsDirectory == null ? null : screenshotsDirectory.listFiles(File::isFile);
        if (screenshots == null || screenshots.length == 0 || savingDirectory == null) {
            return new Pair(null, Boolean.FALSE);
        }
        savingDirectory.mkdirs();
        File zip = new File(savingDirectory, "repro_steps_" + reportId + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            byte[] buffer = new byte[8192];
            for (File screenshot : screenshots) {
                out.putNextEntry(new ZipEntry(screenshot.getName()));
                try (InputStream in = new FileInputStream(screenshot)) {
                    for (int read; (read = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, read);
                    }
                }
                out.closeEntry();
            }
        } catch (IOException e) {
            InstabugLog.error("IBG-Core", "Couldn't pack the repro screenshots", e);
            return new Pair(null, Boolean.FALSE);
        }
        return new Pair(android.net.Uri.fromFile(zip).toString(), Boolean.FALSE);
    }
}
