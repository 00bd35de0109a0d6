// Stand-in for the reporting SDK's file operation (app.files.Operation): one step the SDK's file hub
// runs on an input (a cache directory, a session directory) and its result; the hub's operations
// (DeleteOldestBatchFileOperation, LogCompressor, FileLogOperation ...) implement invoke.
package app.files;

public interface Operation<I, O> {
    O invoke(I input);
}
