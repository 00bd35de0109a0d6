// Stand-in for the reporting SDK's session replay file operations (app.hub.BatchFileOperation): run
// on the replay's storage root (norlavo.SessionDirManager.submitDirTask). Kind 1: delete one
// session's folder with everything in it.
package app.hub;

import java.io.File;

import app.files.Selector;

public final class BatchFileOperation implements Selector {
    public final String sessionId;
    public final int kind;

    public BatchFileOperation(String sessionId, int kind) {
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        File root = (File) input;
        if (kind == 1) {
            return deleteRecursively(new File(root, sessionId));
        }
        throw new IllegalStateException("BatchFileOperation kind " + kind + " is not written yet");
    }

    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return !file.exists() || file.delete();
    }
}
