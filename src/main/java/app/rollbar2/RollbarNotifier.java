/*
 * Builds the Rollbar Notifier payload once, naming it "rollbar-android". Its version is read from
 * the app manifest meta-data, and get returns that same object on each call.
 */
package app.rollbar2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager.NameNotFoundException;

import com.rollbar.api.payload.data.Notifier;

import callbacks.ValueProvider;

public final class RollbarNotifier implements ValueProvider {
   public final Notifier notifier;

   public RollbarNotifier(Context context) throws NameNotFoundException {
      String version;
      try {
         // Flag 128 is PackageManager.GET_META_DATA. Without it, metaData would not be filled in.
         ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
         version = info.metaData.getString("com.rollbar.android._notifier.version");
      } catch (NameNotFoundException e) {
         // If the app's own package cannot be found, the version falls back to "unknown" instead
         // of failing construction.
         version = "unknown";
      }

      this.notifier = (new Notifier.Builder()).name("rollbar-android").version(version).build();
   }

   @Override
   public final Object get() {
      return this.notifier;
   }
}
