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

public final class WelcomeMessageRepo implements messages.SettingsCache, InvocationHost {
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
            case SCREENSHOT:
                return (ScreenCaptureCallback) make(SCREENSHOT_INVOKER, context.getApplicationContext());
            case FLOATING_BUTTON:
                return (ScreenCaptureCallback) make(FLOATING_BUTTON_INVOKER, null);
            case TWO_FINGER_SWIPE_LEFT:
                return (ScreenCaptureCallback) make(TWO_FINGER_SWIPE_INVOKER, context.getApplicationContext());
            default:
                InstabugLog.warn("IBG-Core", "Invocation event " + event + " has no invoker here");
                return null;
        }
    }

    /** The class of the screenshot invoker (it keeps the SDK's screenshot observer, in the main tree). */
    static final String SCREENSHOT_INVOKER = "invocation.ScreenshotInvoker";

    /** The class of the floating button invoker (the SDK's own, in the main tree). */
    static final String FLOATING_BUTTON_INVOKER = "gesture2.FloatingButtonController";

    /** The class of the two-finger swipe invoker (the SDK's own, in the main tree). */
    static final String TWO_FINGER_SWIPE_INVOKER = "gesture2.TwoFingerSwipeHandler";

    /** An invoker of the main tree: made with (context, callback), or with the callback alone. */
    private Object make(String className, Context context) {
        try {
            Class<?> type = Class.forName(className);
            if (context == null) {
                return type.getConstructor(InvocationListener.class).newInstance(sdkInvoker);
            }
            return type.getConstructor(Context.class, Invoker.class).newInstance(context, sdkInvoker);
        } catch (ReflectiveOperationException e) {
            InstabugLog.warn("IBG-Core", className + " is not in this build");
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
        CoreExecutor.runOnUiThread(() -> openPrompt(trigger instanceof android.net.Uri ? (android.net.Uri) trigger : null));
    }

    /** The class of the SDK's prompt screen (its invocation dialog). */
    static final String PROMPT_ACTIVITY = "com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity";

    /**
     * Opens the SDK's prompt over the activity on top, with the screenshot the invocation brought
     * (the user's own, for the screenshot invoker) or else one taken of that activity.
     */
    void openPrompt(android.net.Uri givenScreenshot) {
        android.app.Activity activity = app.lifecycle.MelvomexApplicationType.instance.getCurrentActivity();
        Context context = activity != null ? activity : app.core2.Instabug.getContext();
        if (context == null) {
            InstabugLog.warn("IBG-Core", "No screen to open the SDK on");
            return;
        }
        android.content.Intent intent = new android.content.Intent();
        intent.setClassName(context, PROMPT_ACTIVITY);
        android.net.Uri screenshot = givenScreenshot != null ? givenScreenshot : activity == null ? null : takeScreenshot(activity);
        if (screenshot != null) {
            intent.putExtra("screenshot_uri", screenshot);
        }
        intent.putExtra("from_invocation", true);
        if (activity == null) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Draws the activity's window into a PNG in the SDK's cache; null when it has no size yet. */
    static android.net.Uri takeScreenshot(android.app.Activity activity) {
        android.view.View root = activity.getWindow().getDecorView().getRootView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        try {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            java.io.File directory = new java.io.File(activity.getCacheDir(), "instabug");
            directory.mkdirs();
            java.io.File file = new java.io.File(directory, "screenshot-" + System.currentTimeMillis() + ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            return android.net.Uri.fromFile(file);
        } catch (Exception e) {
            InstabugLog.error("IBG-Core", "Screenshot failed", e);
            return null;
        }
    }
}
