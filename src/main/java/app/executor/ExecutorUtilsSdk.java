package app.executor;

import app.di.InstabugHelpers;
import app.dispatch.DhController;
import app.repro.ScreenFlagUpdater;
import app.repro.ScreenshotStorage;
import app.text.InstabugUtils;

// The reporting SDK's members of the merged ExecutorUtils (moved out with their text kept; they wait
// for the repro screenshots' storage and InstabugUtils).
public abstract class ExecutorUtilsSdk {
   /**
    * The device info provider is fetched after the updater is queued; it does not depend on the
    * submission.
    */
   public static DhController submitOrdered(OrderedExecutor executor, ScreenFlagUpdater updater, String key) {
      executor.executeKeyed(updater, key);
      DhController controller = InstabugHelpers.getDeviceInfoProvider();
      return controller;
   }

   public static ScreenFlagUpdater newRange(ScreenshotStorage receiver, ScreenshotStorage storage, int start, int end) {
      return new ScreenFlagUpdater(storage, start, end);
   }

   /**
    * A present flag of 0 means the value is absent. Any other value passes.
    */
   public static void requireNonNull(int present, String name) {
      if (present == 0) {
         throw new NullPointerException(InstabugUtils.concat2(name, " must not be null"));
      }
   }
}
