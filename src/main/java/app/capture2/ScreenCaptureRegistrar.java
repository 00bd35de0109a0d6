/*
 * Registers and unregisters a ScreenCaptureListener on an Activity, but only when
 * hasScreenCapturePermission reports DETECT_SCREEN_CAPTURE as granted. Both calls catch any
 * Throwable, turn it into a Result failure, and report it through d_2.p0 and an error log rather
 * than rethrowing. Callers therefore never see an exception from them. Register and unregister
 * pass the same this.callback, so one registrar instance should do both.
 */
package app.capture2;

import android.app.Activity;
import android.content.Context;

import androidx.biometric.m_2;

import com.bumptech.glide.d_2;

import result.Result;
import kotlin.Unit;

import java.util.Arrays;

import app.executor.CoreExecutor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import logging.InstabugLog;
import messages.PreferencesProvider;
import androidx.core.content.ContextCompat;

public final class ScreenCaptureRegistrar implements ActivityListenerHolder {
   public final ScreenCaptureListener callback;

   public ScreenCaptureRegistrar(ScreenCaptureListener callback) {
      this.callback = callback;
   }

   /**
    * Returns true when the check gives 0 (PackageManager.PERMISSION_GRANTED). It logs the outcome,
    * for example "Permission android.permission.DETECT_SCREEN_CAPTURE state is NOT granted" when
    * the permission is denied.
    */
   public static boolean hasScreenCapturePermission(Activity activity) {
      Context context = activity.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(context, "activity.applicationContext");
      boolean granted;
      try {
         granted = ContextCompat.checkSelfPermission(context, "android.permission.DETECT_SCREEN_CAPTURE") == 0;
         StringBuilder builder = new StringBuilder();
         String permission = String.format("Permission %1$s ", Arrays.copyOf(new Object[]{"android.permission.DETECT_SCREEN_CAPTURE"}, 1));
         Intrinsics.checkNotNullExpressionValue(permission, "format(format, *args)");
         InstabugLog.logDebug("IBG-Core", builder.append(permission).append("state is ").append(granted ? "" : "NOT ").append("granted").toString());
      } catch (Exception e) {
         // A failing check counts as granted. Register and unregister then still attempt the
         // platform call and rely on their own catch blocks.
         granted = true;
      }

      if (!granted) {
         InstabugLog.logWarning("IBG-Core", "DETECT_SCREEN_CAPTURE permission is not granted");
      }

      return granted;
   }

   public final void unregister(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Object result;
      try {
         // Without the permission nothing is removed, and the only log is the warning from the
         // check.
         if (hasScreenCapturePermission(activity)) {
            activity.unregisterScreenCaptureCallback(this.callback);
         }

         result = Unit.INSTANCE;
      } catch (Throwable t) {
         result = ResultKt.createFailure(t);
      }

      // On success result holds Unit, so exceptionOrNull returns null and nothing is logged.
      Throwable error = Result.exceptionOrNull(result);
      if (error != null) {
         String message = PreferencesProvider.formatMessage("Error happened while unregistering ScreenCaptureCallback", error);
         d_2.p0(message, error);
         InstabugLog.logError("IBG-Core", message, error);
      }
   }

   public final void register(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Object result;
      try {
         if (hasScreenCapturePermission(activity)) {
            // The callback is delivered through the executor from CoreExecutor. If that executor
            // is null, the check below throws, and the throw ends as a logged error rather than a
            // crash.
            m_2 mainExecutor = CoreExecutor.getInstance().getMainExecutor();
            Intrinsics.checkNotNullExpressionValue(mainExecutor, "getInstance().mainExecutor");
            activity.registerScreenCaptureCallback(mainExecutor, this.callback);
         }

         result = Unit.INSTANCE;
      } catch (Throwable t) {
         result = ResultKt.createFailure(t);
      }

      // Failures are handled the same way as in unregister, only with a different message.
      Throwable error = Result.exceptionOrNull(result);
      if (error != null) {
         String message = PreferencesProvider.formatMessage("Error happened while registering ScreenCaptureCallback", error);
         d_2.p0(message, error);
         InstabugLog.logError("IBG-Core", message, error);
      }
   }
}
