/*
 * Watches raw touch events for a two-finger gesture and hands them to a gesture detector whose
 * listener invokes the SDK on a left fling. onEvent forwards events only while a gesture session
 * exists, and onStop clears that session along with the listener. onEvent and onStop lock on this
 * instance, so an event is never dispatched through a session that is being torn down.
 * twoFingerDetected is set here and read and reset by GestureListener in mode 0.
 */
package gesture2;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.activity.f_2;

import app.util3.ContextualCallback;

import detection.DetectorImpl;

import detectors.GestureDetectorHolder;

import app.executor.CoreExecutor;

import invocation.Invoker;

public final class TwoFingerSwipeHandler implements ScreenCaptureCallback {
    
    public final Context context;


    public final Invoker sdkInvoker;
    /**
     * Volatile so isActive can read it without taking the lock that onStart and onStop hold.
     */
    public volatile boolean swiping;
    public GestureListener gestureListener;
    public ContextualCallback gestureSession;
    /**
     * Set once a move event carries two or more pointers, and cleared by GestureListener after
     * each fling.
     */
    public boolean twoFingerDetected = false;

    public TwoFingerSwipeHandler(Context context, Invoker sdkInvoker) {
        this.context = context;
        this.sdkInvoker = sdkInvoker;
    }

    @Override
    public final void onEvent(Object event) {
        MotionEvent motionEvent = (MotionEvent) event;
        synchronized (this) {
            if (gestureSession != null) {


                // Move events only reach the detector while two or more fingers are down
                if ((motionEvent.getAction () & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
                    if (motionEvent.getPointerCount() >= 2) {
                        twoFingerDetected = true;


                        GestureDetector gesture2 = (GestureDetector) ((GestureDetectorHolder) (DetectorImpl) gestureSession.target).target;
                        gesture2.onTouchEvent(motionEvent);
                    }
                } else {


                    // Events other than move are always forwarded, so the detector sees every down
                    // and up, while single-finger moves are withheld.
                    GestureDetector gesture2 = (GestureDetector) ((GestureDetectorHolder) (DetectorImpl) gestureSession.target).target;
                    gesture2.onTouchEvent(motionEvent);
                }

            }
        }
    }

    @Override
    public synchronized final void onStop() {
    
        // After this clears the session, onEvent ignores every event until a new session is set.
        gestureListener = null;
        gestureSession = null;
    
        swiping = false;
    
    }

    @Override
    public final boolean isActive() {
        return swiping;
    }

    @Override
    public final synchronized void onStart() {
        // onStart only queues f_2 on the core executor, so any setup it does happens after this
        // method returns.
        CoreExecutor.execute(new f_2(this, 27));
    }
}
