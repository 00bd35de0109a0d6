/*
 * Defers loading a file until get() is called; the stored mode picks a switch branch, but each
 * branch makes the same ReproFrameBuffer.of(file) call.
 */
package app.repro;

import app.media.ReproFrameBuffer;
import app.producer.ResultProducer;

import java.io.File;

public final class FileLoadTask implements ResultProducer {
    public final int mode;
    public final File file;

    public FileLoadTask(File file, int mode) {
        this.mode = mode;
        this.file = file;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return ReproFrameBuffer.of(file);
            default:
                return ReproFrameBuffer.of(file);
        }
    }
}
