/*
 * Process-wide singleton holding one mutable recording file reference.
 */
package app.recording2;

import java.io.File;

public final class RecordingFileHolder {
    public static final RecordingFileHolder instance = new RecordingFileHolder();
    public File file;
}
