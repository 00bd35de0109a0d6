/*
 * Screenshot feature that forwards capture requests to a delegate only while it has active
 * entries. Otherwise it answers the request's listener itself. It uses the shared ordered executor
 * under its own key. Once nothing is active, cleanUp deletes the storage's current screenshot
 * directory. The constructor fixes the delegate to ApmEmptyState.INSTANCE.
 */
package app.repro;

import androidx.fragment.app.y_2;
import app.apm.ApmEmptyState;
import app.core2.Marker;
import app.executor.OrderedExecutor;
import app.files.FileUtils;
import app.screenshot.ScreenshotHandler;
import app.screenshot.ScreenshotListener;
import app.work2.ApmEvent;

import java.io.File;

public final class ScreenshotFeature extends ReproFeatureBase implements ScreenshotHandler {
    public final Marker storage;
    public final ScreenshotHandler delegate;

    public ScreenshotFeature(Marker savingDirectory, OrderedExecutor orderedExecutor) {
        super(orderedExecutor, "repro-screenshots-exec");

        ApmEmptyState defaultHandler = ApmEmptyState.INSTANCE;

        vl.x_2.m(savingDirectory, "savingDirectory");
        this.delegate = defaultHandler;
        this.storage = savingDirectory;
    }

    @Override
    public final void handle(ApmEvent command) {
        if (!hasActive()) {
            ((ScreenshotListener) command.callback).onResult(new y_2());
            return;
        }
        delegate.handle(command);
    }

    @Override
    public final oq.c_2 getDispatcher() {
        return UploadCallbackBase.INSTANCE;
    }

    @Override
    public final void cleanUp() {
        // Deletes only when no entry is active, so screenshots of an active feature are kept.
        if (!hasActive()) {
            try {
                // The cast requires the Marker given to the constructor to be a ScreenshotStorage.
                // getDir blocks on the storage's directory key and creates the directory if it is
                // missing, so the exists check below passes whenever a root resolves.
                File screenshotStorage = ((ScreenshotStorage) this.storage).getDir();

                if (screenshotStorage != null) {
                    File rootDir = screenshotStorage;

                    rootDir = screenshotStorage.exists() ? rootDir : null;

                    if (rootDir != null) {
                        FileUtils.delete(rootDir);
                    }
                }
            } catch (Throwable genericError) {
                eg.a_2.E(genericError);
            }
        }
    }
}
