/*
 * Relays a screen-capture event from the platform callback to the invocation request listener held
 * by the owning host, passing null as its argument. ScreenCaptureRegistrar attaches an instance of
 * this class to an Activity and later detaches it.
 */
package app.capture2;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicReference;

import invocation.InvocationHost;
import invocation.InvocationRequestListener;
import invocation.WelcomeMessageRepo;
import logging.InstabugLog;

public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {
   public final InvocationHost owner;

   public ScreenCaptureListener(InvocationHost owner) {
      this.owner = owner;
   }

   @Override
   public final void onScreenCaptured() {
      InvocationHost host = this.owner;
      // A null owner turns every capture into a no-op.
      if (host != null) {
         // The host must be a WelcomeMessageRepo or this cast throws. The listener is read from
         // the AtomicReference on each capture, so a listener set after registration is still
         // reached.
         AtomicReference listenerRef = ((WelcomeMessageRepo) host).invocationRequestListener;
         if (listenerRef != null && listenerRef.get() != null) {
            ((InvocationRequestListener) listenerRef.get()).invoke(null);
         } else {
            InstabugLog.logInfo("IBG-Core", "invocationRequestListenerImp == null ");
         }
      }
   }
}
