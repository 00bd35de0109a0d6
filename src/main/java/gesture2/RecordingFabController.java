/*
 * Shows a draggable recording button and two mini controls, mute and stop, in a full-screen
 * FrameLayout added to the current activity's decor view, and starts the screen recording service
 * on the first tap. onStarted attaches the overlay once the window reports a height, retrying
 * after 500 ms otherwise, and onResumed detaches it. initForActivity measures the window and
 * passes width and height to attachToActivity, which computes the corner coordinates (rightX,
 * topY, bottomY) that attachControls, updatePosition and layoutControls all read. Tapping the
 * button toggles the mini controls, which layoutControls stacks above or below the button
 * depending on its top margin. dispose clears subscriptions and drops the view references, so
 * attachToActivity must run again before the views are used.
 */
package gesture2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.f_2;
import androidx.appcompat.app.r_2;
import androidx.appcompat.app.u_2;
import androidx.core.app.i_2;

import com.google.android.material.textfield.b_2;
import com.instabug.bug.internal.video.ScreenRecordingService;
import com.instabug.bug.invocation.invoker.ScreenRecordingFab$DraggableRecordingFloatingActionButton;
import com.instabug.bug.view.floatingactionbutton.MuteFloatingActionButton;
import com.instabug.bug.view.floatingactionbutton.StopFloatingActionButton;
import com.instabug.library.R;
import com.instabug.library.internal.view.BubbleTextView;

import app.core2.CacheKey;
import app.core2.Instabug;
import app.di.InstabugHelpers;
import app.dispatch3.DispatchRunnable;
import app.dispatch3.PendingResult;
import app.events2.ConfigurationHolder;
import app.events2.LifecycleHandler;
import app.events2.LifecycleListener;
import app.executor.CoreExecutor;
import app.lifecycle.ActivityState;
import app.recording.RecordingState;
import app.registry.Disposable;
import app.text.InstabugUtils;
import app.treatment.TreatmentTimeline;
import app.util.ActivityTimer;
import app.util.AppContextProvider;

import subject.BooleanCallback;
import observable.BooleanSource;
import observable.ResultObservable;
import observer.Subscription;
import disposable.DisposableBag;
import kotlinx.coroutines.DisposableHandle;
import collection.Resource;
import functions.DefaultSchedulers;
import task.RunnableWrapper;
import compat.ForegroundStarter;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.c0_2;

/**
 * Controller for managing the Video recording FAB and controls.
 */
public final class RecordingFabController implements View.OnClickListener, LifecycleListener {
    /**
     * May be null; when it is not null, onClick casts it to PendingResult, so any other type
     * throws ClassCastException on the first tap.
     */
    public final EncodedEvent listener;
    /**
     * Collects the state subscription and the configuration subscriptions so that dispose can
     * release them together.
     */
    public final DisposableBag disposables = new DisposableBag();
    /**
     * Makes attachToActivity subscribe only once, even though it runs on every attach; only
     * dispose sets it back to null.
     */
    private Subscription stateSubscription;
    /**
     * Created lazily in subscribeState and reused afterwards; dispose releases its registration
     * but keeps the object.
     */
    public LifecycleHandler connection = null;
    public final Handler handler = new Handler();
    /**
     * dispose removes any pending post of this runnable from handler.
     */
    public final f_2 hideRunnable = new f_2(this, 26);

    // FAB and controls
    public FrameLayout container;
    public ScreenRecordingFab$DraggableRecordingFloatingActionButton recordingFab;
    public MuteFloatingActionButton muteButton;
    public StopFloatingActionButton stopButton;
    public FrameLayout.LayoutParams fabParams;
    public BubbleTextView bubbleText;
    /**
     * Pixel sizes read from dimension resources in attachToActivity; they stay zero until then.
     */
    public int fabSize, miniFabSize, actionSpacing;

    // Screen and position tracking
    public int fabY = 0;
    public int fabX = 0;
    public int windowHeight = 0;
    public int windowWidth = 0;
    public int screenWidth = 0;
    /**
     * Corner coordinates of the main button: rightX keeps fabSize plus spacing clear of the right
     * edge, topY is the top of the visible display frame, and bottomY also subtracts the bottom
     * inset.
     */
    public int rightX, topY, bottomY;
    public int orientation = 0;
    public float density;
    /**
     * When true, attachControls tests the button against the bottom of the visible frame instead
     * of topY.
     */
    public boolean dynamicTop = false;
    public long touchStartTime;

    // State
    public boolean recording = false;
    /**
     * True only while the mute and stop buttons have been added to container by attachControls;
     * onClick flips it back.
     */
    public boolean controlsAttached = false;
    /**
     * Reset to true by dispose; attachToActivity reapplies it to every new muteButton it creates.
     */
    public boolean muteEnabled = true;
    public boolean bubbleVisible;

    /**
     * Weak, so the controller does not keep the activity alive; detachContainer sets it to null.
     */
    public WeakReference<Activity> activityRef;
    public ActivityTimer dragHelper;

    /**
     * Constructor.
     *
     * @param listener listener callback (can be null)
     */
    public RecordingFabController(EncodedEvent listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when no activity is current; a window height of zero or less defers the attach
     * to a FabRunnable scheduled 500 ms later on the core executor.
     */
    @Override
    public final void onStarted() {
        Activity activity = ActivityState.instance.getCurrentActivity();
        if (activity != null) {
            int windowHeight = TreatmentTimeline.getWindowHeight(activity);
            if (windowHeight > 0) {
                initForActivity(activity);
            } else {
                FabRunnable fabRunnable = new FabRunnable(this, activity, 0);
                CoreExecutor.getInstance().scheduler.schedule(new RunnableWrapper(fabRunnable, 3), 500, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Only removes the overlay and bubble; fabParams, the subscriptions and the state flags stay,
     * so the next attach restores the saved position.
     */
    @Override
    public final void onResumed() {
        detachContainer();
        // Remove bubble
        hideBubble();
    }

    /**
     * Computes the vertical position for the FAB at the bottom of the visible frame.
     */
    public final int computeBottomOffset(Activity activity) {
        // Example: a visible frame 2000 px tall, with spacing 42 and fabSize 168, gives 2000 - 42
        // - 168 = 1790.
        View root = activity.getWindow().getDecorView().getRootView();
        Rect frame = new Rect();
        root.getWindowVisibleDisplayFrame(frame);
        return frame.height() - actionSpacing - fabSize;
    }

    /**
     * Rebuilds every view for the given activity; width and height are the window size that
     * initForActivity measures.
     */
    public final void attachToActivity(Activity activity, int width, int height) {
        // Empties the previous container before a new one replaces the field.
        if (container != null) {
            container.removeAllViews();
        }

        container = new FrameLayout(activity);

        orientation = activity.getResources().getConfiguration().orientation;

        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        density = displayMetrics.density;

        // getRealMetrics includes the system bars, so screenWidth is the full display width rather
        // than the window width passed in.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager()
                .getDefaultDisplay()
                .getRealMetrics(metrics);
        screenWidth = metrics.widthPixels;

        // getDimension returns pixels already scaled for density, and the int cast truncates the
        // fraction.
        fabSize = (int) activity.getResources().getDimension(R.dimen.instabug_fab_size_normal);
        miniFabSize = (int) activity.getResources().getDimension(R.dimen.instabug_fab_size_mini);
        actionSpacing = (int) activity.getResources().getDimension(R.dimen.instabug_fab_actions_spacing);

        int bottomInsetHeight = TreatmentTimeline.getBottomInsetHeight(activity);

        // Example: width 1080, fabSize 168 and spacing 42 give rightX = 1080 - 210 = 870.
        rightX = width - (fabSize + actionSpacing);

        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        topY = rect.top;
        // Example: height 2200 with a 126 px bottom inset gives bottomY = 2200 - (168 + 42 + 126)
        // = 1864.
        bottomY = height - (fabSize + actionSpacing + bottomInsetHeight);

        bubbleText = new BubbleTextView(activity);
        bubbleText.setText(c0_2.j0(Instabug.getContext(), CacheKey.VIDEO_RECORDING_FAB_BUBBLE_HINT, R.string.instabug_str_video_recording_hint));

        muteButton = new MuteFloatingActionButton(activity, null);
        Activity currentActivity = ActivityState.instance.getCurrentActivity();
        // The permission is checked against the current activity, not the activity argument; a
        // value of 0 is PackageManager.PERMISSION_GRANTED, and without RECORD_AUDIO the mute
        // button is hidden.
        boolean isAllowed = currentActivity != null && ContextCompat.checkSelfPermission(currentActivity, Manifest.permission.RECORD_AUDIO) == 0;
        if (!isAllowed && muteButton.getVisibility() == View.VISIBLE) {
            muteButton.setVisibility(View.GONE);
        }
        // muteButton is recreated on every attach, so the saved muteEnabled choice is applied to
        // it again here.
        if (muteEnabled) {
            muteButton.p();
        } else {
            muteButton.q();
        }
        muteButton.setOnClickListener(new b_2(this, 4));

        stopButton = new StopFloatingActionButton(activity, null);
        PendingResult pendingResult = PendingResult.getInstance();
        final BooleanCallback callback = (BooleanCallback) pendingResult.callback;
        // Runs once until dispose; later attaches keep the existing subscription even though
        // stopButton is new.
        if (stateSubscription == null) {
            final Subscription disposable = new ResultObservable(new BooleanSource(callback), new i_2(pendingResult, 23), DefaultSchedulers.EMPTY_ACTION).subscribe(new i_2(this, 24), DefaultSchedulers.ERROR_HANDLER);
            disposables.add(disposable);
            stateSubscription = disposable;
        }

        View stopView = stopButton;
        if (stopView != null) {
            // Each stop click gets a FabClickListener bound to this particular activity.
            stopView.setOnClickListener(new FabClickListener(this, activity, 0));
        }

        recordingFab = new ScreenRecordingFab$DraggableRecordingFloatingActionButton(this, activity);

        // dispose does not reset fabParams, so the configured corner is used only on the first
        // attach; every later attach restores fabX and fabY.
        if (fabParams == null) {
            fabParams = new FrameLayout.LayoutParams(fabSize, fabSize, Gravity.TOP | Gravity.LEFT);
            recordingFab.setLayoutParams(fabParams);
            // Left corners use x = 0 and right corners use rightX; the default branch covers
            // BOTTOM_RIGHT and any other value.
            switch (InstabugUtils.getUiConfig().corner) {
                case BOTTOM_LEFT:
                    recordingFab.q(0, bottomY);
                    break;
                case TOP_LEFT:
                    recordingFab.q(0, topY);
                    break;
                case TOP_RIGHT:
                    recordingFab.q(rightX, topY);
                    break;
                default:
                    recordingFab.q(rightX, bottomY);
                    break;
            }
        } else {
            float optimizedScaleW = (float) (fabX * width) / width;
            float optimizedScaleH = (float) (fabY * height) / height;
            fabX = Math.round(optimizedScaleW);
            fabY = Math.round(optimizedScaleH);
            // Margins are measured from the top-left, and the right and bottom margins hold the
            // remaining space; for example, width 1080 and fabX 870 give rightMargin 210.
            fabParams.leftMargin = 0 + fabX;
            fabParams.rightMargin = width - fabParams.leftMargin;
            fabParams.topMargin = fabY;
            fabParams.bottomMargin = height - fabParams.topMargin;

            recordingFab.setLayoutParams(fabParams);
            recordingFab.r();
        }

        if (recordingFab != null) {
            recordingFab.setOnClickListener(this);
            if (container != null) {
                container.addView(recordingFab);
            }
        }

        // Re-attaching during a recording shows the RECORDING state again instead of STOPPED.
        RecordingState state = recording ? RecordingState.RECORDING : RecordingState.STOPPED;
        if (recordingFab != null) {
            recordingFab.setRecordingState(state);
        }

        ((FrameLayout)activity.getWindow().getDecorView())
                .addView(container, new ViewGroup.LayoutParams(-1, -1));

        // Posted to the main looper 100 ms after the container has been added to the decor view.
        new Handler(Looper.getMainLooper()).postDelayed(new FabRunnable(this, activity, 1), 100);
        activityRef = new WeakReference<>(activity);
        // A new helper is made on every attach; detachContainer stops the current one.
        dragHelper = new ActivityTimer(activity, new u_2(this, 21));
    }

    /**
     * Attach controls.
     */
    public final void attachControls() {
        // The button counts as docked only at a corner; y starts from topY unless dynamicTop
        // switches it to the bottom of the visible frame.
        int y = topY;
        int x = 0;

        WeakReference<Activity> ref = activityRef;
        Activity activity = ref != null ? ((Activity) ref.get()) : null;

        int[] localLocation = new int[]{0, 0};
        if (recordingFab != null) {
            recordingFab.getLocationOnScreen(localLocation);
        }

        // Uses the on-screen location, so the bottom offset applies only when the button's screen
        // y differs from topY.
        if (dynamicTop && activity != null && localLocation[1] != topY) y = computeBottomOffset(activity);
        // Since && binds tighter than ||, this means a null fabParams, or both x within 20 px of 0
        // or rightX and y within 20 px of y or bottomY. Example: leftMargin 875 against rightX 870
        // and topMargin 1864 against bottomY 1864 pass. A button away from the corners adds no
        // controls, and controlsAttached stays false.
        if (fabParams == null
                || (Math.abs(fabParams.leftMargin - x) <= 20 || Math.abs(fabParams.leftMargin - rightX) <= 20)
                && (Math.abs(fabParams.topMargin - y) <= 20 || Math.abs(fabParams.topMargin - bottomY) <= 20)) {

            layoutControls();

            // addView throws IllegalStateException for a view that already has a parent, so the
            // view is detached from any previous parent first.
            if (muteButton != null && muteButton.getParent() != null) {
                ((ViewGroup) muteButton.getParent()).removeView(muteButton);
            }
            if (container != null && muteButton != null) {
                container.addView(muteButton);
                // Forward focus from the container goes to the view with the mute button's id.
                container.setNextFocusForwardId(R.id.instabug_video_mute_button);
            }
            if (stopButton != null && stopButton.getParent() != null) {
                ((ViewGroup) stopButton.getParent()).removeView(stopButton);
            }
            if (container != null && stopButton != null) {
                container.addView(stopButton);
            }
            controlsAttached = true;
        }
    }

    /**
     * Recalculate position.
     */
    public final void updatePosition() {
        // Moves the button to the bottom row whenever its on-screen y differs from topY, keeping
        // its current x.
        int[] localLocation = new int[]{0, 0};
        if (recordingFab != null) {
            recordingFab.getLocationOnScreen(localLocation);
        }

        if (localLocation[1] != topY && recordingFab != null) {
            if (activityRef != null && activityRef.get() != null) {
                DisplayMetrics metrics = ((Activity) activityRef.get())
                        .getResources()
                        .getDisplayMetrics();
                // windowHeight is overwritten with the display height from the activity's
                // resources, replacing the value from initForActivity.
                windowHeight = metrics.heightPixels;
            }

            // bottomY is recomputed only when x equals rightX exactly, and without the bottom
            // inset; for example, 2200 - 168 - 42 gives 1990.
            if (localLocation[0] == rightX) {
                bottomY = windowHeight - fabSize - actionSpacing;
            }
            recordingFab.q(localLocation[0], bottomY);

            if (bubbleVisible) {
                hideBubble();
            }
        }
    }

    /**
     * Detach views.
     */
    public final void detachContainer() {
        // Clears the activity link and the drag helper but keeps the view fields, so the next
        // attachToActivity can empty and replace them.
        activityRef = null;
        if (dragHelper != null) {
            dragHelper.stop();
        }

        if (container != null) {
            container.setOnClickListener(null);
            if (container.getParent() != null && container.getParent() instanceof ViewGroup) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
        }
    }

    /**
     * Initialize for activity.
     *
     * @param activity activity
     */
    public final void initForActivity(Activity activity) {
        // The width comes from the decor view's current width and is 0 when the activity or its
        // window is null.
        windowHeight = TreatmentTimeline.getWindowHeight(activity);
        int w;
        if (activity != null) {
            Window win = activity.getWindow();
            w = win != null ? win.getDecorView().getWidth() : 0;
        } else {
            w = 0;
        }
        windowWidth = w;
        attachToActivity(activity, windowWidth, windowHeight);
    }

    /**
     * Hide the bubble.
     */
    public final void hideBubble() {
        // Does nothing unless bubbleVisible is set; the container removes the bubble only while
        // both views still exist.
        if (bubbleVisible) {
            bubbleVisible = false;
            if (container != null && bubbleText != null) {
                container.removeView(bubbleText);
            }
        }
    }

    /**
     * Subscribe to the state.
     */
    public final void subscribeState() {
        // The connection is reused, but each call adds another configuration subscription to the
        // bag, and it stays there until dispose.
        if (connection == null) {
            connection = InstabugHelpers.createEventHandler(this);
        }
        connection.start();

        if (ConfigurationHolder.instance == null) {
            ConfigurationHolder.instance = new ConfigurationHolder();
        }
        DisposableHandle disposable = ConfigurationHolder.instance.subscribe(new r_2(this, 25));
        disposables.add(disposable);
    }

    /**
     * Release resources.
     */
    public final void dispose() {
        // Runs first, while recordingFab and activityRef are still set, so the button is moved to
        // the bottom row before teardown.
        updatePosition();
        LifecycleHandler cookie = connection;
        if (cookie != null) {
            // The registration is released under the connection's lock, so a concurrent user sees
            // either the old registration or null.
            synchronized (cookie) {
                Disposable unsubscribe = (Disposable) cookie.registration;
                if (unsubscribe != null) {
                    unsubscribe.dispose();
                }
                cookie.registration = null;
            }
        }
        // Clears the held subscriptions; the bag itself stays usable
        DisposableBag bag = disposables;
        // The labeled break leaves when another thread disposed the bag between the two checks;
        // resources are detached under the lock and disposed outside it.
        clear:
        if (!bag.disposed) {
            Resource resources;
            synchronized (bag) {
                if (bag.disposed) {
                    break clear;
                }
                resources = bag.resources;
                bag.resources = null;
            }
            DisposableBag.disposeAll(resources);
        }
        // Clearing this lets the next attachToActivity subscribe again.
        stateSubscription = null;
        recording = false;
        muteEnabled = true;
        controlsAttached = false;
        // Removes pending posts before the views are dropped; fabParams and the measured sizes are
        // kept for the next attach.
        handler.removeCallbacks(hideRunnable);
        detachContainer();
        recordingFab = null;
        container = null;
        muteButton = null;
        stopButton = null;
        bubbleText = null;
    }

    /**
     * Layout controls.
     */
    public final void layoutControls() {
        // Both mini buttons are centred on the main button horizontally; for example, fabSize 168
        // and miniFabSize 108 give an offset of 30.
        FrameLayout.LayoutParams muteParams = new FrameLayout.LayoutParams(miniFabSize, miniFabSize);
        if (fabParams != null) {
            int base = (fabSize - miniFabSize) / 2;
            muteParams.leftMargin = fabParams.leftMargin + base;
            muteParams.rightMargin = fabParams.rightMargin + base;
        }

        FrameLayout.LayoutParams stopParams = null;
        if (stopButton != null && fabParams != null) {
            stopParams = new FrameLayout.LayoutParams(miniFabSize, miniFabSize);
            int base = (fabSize - miniFabSize) / 2;
            stopParams.leftMargin = fabParams.leftMargin + base;
            stopParams.rightMargin = fabParams.rightMargin + base;
        }

        // Example: spacing 42 and mini 108 give (84 + 108) * 2 = 384. Above that top margin, the
        // controls stack upward in steps of 150: from topMargin 1864, stop goes to 1714 and mute
        // to 1564.
        int castLimit = (actionSpacing * 2 + miniFabSize) * 2;
        if (fabParams != null) {
            if (fabParams.topMargin > castLimit) {
                int h = miniFabSize + actionSpacing;
                int y = fabParams.topMargin - h;
                if (stopParams != null) {
                    stopParams.topMargin = y;
                }
                muteParams.topMargin = y - h;
            } else {
                // For a button near the top, the controls go below it: from topMargin 100, stop
                // goes to 100 + 168 + 42 = 310 and mute to 310 + 108 + 42 = 460.
                int h1 = fabParams.topMargin + fabSize + actionSpacing;
                if (stopParams != null) {
                    stopParams.topMargin = h1;
                }
                muteParams.topMargin = miniFabSize + h1 + actionSpacing;
            }
        }

        View muteView = muteButton;
        if (muteView != null) {
            muteView.setLayoutParams(muteParams);
        }
        View stopView = stopButton;
        if (stopView != null && stopParams != null) {
            stopView.setLayoutParams(stopParams);
        }
    }

    @Override
    public final void onClick(View v) {
        // Each tap first toggles the mini controls; attachControls may still add nothing when the
        // button is away from a corner.
        if (controlsAttached) {
            if (container != null && muteButton != null) {
                container.removeView(muteButton);
            }
            if (container != null && stopButton != null) {
                container.removeView(stopButton);
            }
            controlsAttached = false;
        } else {
            attachControls();
        }

        // Recording starts only on a tap while not already recording; later taps only toggle the
        // controls.
        if (!recording) {
            if (recordingFab != null) {
                recordingFab.p("00:00", true);
            }
            recording = true;
            if (listener != null) {
                PendingResult pendingResult = (PendingResult) listener;
                pendingResult.recordingStarted = true;

                Context context = Instabug.getContext();
                if (context != null) {
                    // From API 29 the service is started through ForegroundStarter, and below that
                    // with a plain startService; either path needs an application context.
                    if (Build.VERSION.SDK_INT >= 29) {
                        Intent intent = ScreenRecordingService.a(context, -1, AppContextProvider.resultData, true);
                        ForegroundStarter.startForegroundService(context, intent);
                    } else {
                        Intent intent = ScreenRecordingService.a(context, -1, AppContextProvider.resultData, true);
                        context.startService(intent);
                    }
                }

                // PendingResult is dispatched 1 s after the service start on the main looper.
                DispatchRunnable dispatchRunnable = new DispatchRunnable(pendingResult, 0);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(dispatchRunnable, 1000);
            }

            if (recordingFab != null) {
                recordingFab.setRecordingState(RecordingState.RECORDING);
            }
        }

        // Any tap removes the hint bubble.
        hideBubble();
    }
}
