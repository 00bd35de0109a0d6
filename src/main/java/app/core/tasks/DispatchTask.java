/*
 * Runs one of two jobs chosen by kind: a batch of nested tasks run in order, or deleting the file
 * held in a FileHolder. The arg field must match the kind, or the cast in run throws.
 */
package app.core.tasks;

import app.storage.FileHolder;
import app.util.ActivityUtils;

import java.util.Collection;

public final class DispatchTask implements MelvomexApplicationType {
   public final Object arg;
   public final int kind;

   public DispatchTask(Object arg, int kind) {
      this.kind = kind;
      this.arg = arg;
   }

   // Kind 0 runs a batch of tasks; any other kind deletes the held file.
   public final void run() {
      switch (this.kind) {
         case 0:
            // Each element must be a DispatchTask. A nested kind-0 task runs its own batch
            // recursively, and an empty collection does nothing.
            for (Object task : (Collection) this.arg) {
               ((DispatchTask) task).run();
            }
            return;
         default:
            // Here arg must be a FileHolder, and its file is passed to ActivityUtils.deleteFile.
            ActivityUtils.deleteFile(((FileHolder) this.arg).file);
      }
   }
}
