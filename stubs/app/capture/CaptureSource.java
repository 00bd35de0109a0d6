// Stand-in for the reporting SDK's disk operation contract (app.capture.CaptureSource): an operation
// on the SDK's files (writing a state file, ...) that gives its result (the file's Uri).
package app.capture;

import android.content.Context;

public interface CaptureSource {
    Object writeStateFile(Context context);
}
