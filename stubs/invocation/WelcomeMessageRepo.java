// Stand-in for the reporting SDK's invocation manager (invocation.WelcomeMessageRepo; the code also
// names it invocations/invokers/welcome.WelcomeMessageRepo): the invokers made for the invocation
// events the build was given (shake on the accelerometer, ...), their start and stop, and what an
// invocation does.
package invocation;

import android.content.Context;

import app.executor.CoreExecutor;
import gesture2.ScreenCaptureCallback;
import logging.InstabugLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class WelcomeMessageRepo {
    private static WelcomeMessageRepo instance;

    /** The invokers for the current invocation events (ScreenCaptureCallback each). */
    public volatile AtomicReferenceArray invokers = new AtomicReferenceArray(0);
    /** The invoker whose gesture opened the SDK last. */
    public final AtomicReference currentInvoker = new AtomicReference();
    public final AtomicReference lastInvoker = new AtomicReference();
    /** Set by the app to take invocations itself; otherwise the SDK opens its prompt. */
    public final AtomicReference invocationRequestListener = new AtomicReference();
    public AtomicReference listenerReference = new AtomicReference();
    public AtomicReference resultReference = new AtomicReference();

    private volatile InvocationMethod[] invocationEvents = new InvocationMethod[0];
    private final AtomicInteger invocationCount = new AtomicInteger();
    public final SdkInvoker sdkInvoker = new SdkInvoker(this);

    public static synchronized WelcomeMessageRepo getInstance() {
        if (instance == null) {
            instance = new WelcomeMessageRepo();
        }
        return instance;
    }

    public InvocationMethod[] getInvocationEvents() {
        return invocationEvents.clone();
    }

    /** Makes one invoker per event; NONE leaves the SDK without invokers. */
    public synchronized void setInvocationEvents(Context context, InvocationMethod... events) {
        stop();
        List<ScreenCaptureCallback> made = new ArrayList<>();
        List<InvocationMethod> kept = new ArrayList<>();
        for (InvocationMethod event : events == null ? new InvocationMethod[0] : events) {
            if (event == InvocationMethod.NONE) {
                made.clear();
                kept.clear();
                break;
            }
            if (kept.contains(event)) {
                continue;
            }
            ScreenCaptureCallback invoker = makeInvoker(context, event);
            if (invoker != null) {
                made.add(invoker);
            }
            kept.add(event);
        }
        invocationEvents = kept.toArray(new InvocationMethod[0]);
        invokers = new AtomicReferenceArray(made.toArray());
        InstabugLog.debug("IBG-Core", "Invocation events set: " + Arrays.toString(invocationEvents));
    }

    private ScreenCaptureCallback makeInvoker(Context context, InvocationMethod event) {
        switch (event) {
            case SHAKE:
                return new ShakeInvoker(context.getApplicationContext(), sdkInvoker);
            default:
                InstabugLog.warn("IBG-Core", "Invocation event " + event + " has no invoker here");
                return null;
        }
    }

    /** Starts every invoker on the main thread. */
    public void start() {
        AtomicReferenceArray current = invokers;
        CoreExecutor.runOnUiThread(() -> {
            for (int i = 0; i < current.length(); i++) {
                ((ScreenCaptureCallback) current.get(i)).onStart();
            }
        });
    }

    public void stop() {
        AtomicReferenceArray current = invokers;
        for (int i = 0; i < current.length(); i++) {
            ((ScreenCaptureCallback) current.get(i)).onStop();
        }
    }

    public int getInvocationCount() {
        return invocationCount.get();
    }

    /** An invoker's gesture happened: the app's listener gets it, or the SDK opens. */
    public void invoke(Object trigger) {
        invocationCount.incrementAndGet();
        lastInvoker.set(currentInvoker.get());
        Object listener = invocationRequestListener.get();
        if (listener instanceof Invoker) {
            ((Invoker) listener).invoke(trigger);
            return;
        }
        InstabugLog.debug("IBG-Core", "SDK invoked");
    }
}
