/*
 * Runs one step of a three-step chain that opens the onboarding welcome screen, chosen by mode.
 * Mode 1 checks d_2.f0(). If it is false, it posts a mode-2 runnable through CoreExecutor and
 * disposes and clears the reporter's subscription. Mode 2 hands a mode-0 runnable to AuthConfig's
 * executor. Mode 0 launches OnboardingActivity over the current activity with the state in the
 * welcome_state extra. If no activity resolves the intent, it logs an ActivityNotFoundException
 * instead of starting anything.
 */
package app.onboarding;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.l_2;

import com.bumptech.glide.d_2;

import com.instabug.bug.onboardingbugreporting.OnboardingActivity;

import app.diary.forms.ErrorReporter;

import app.executor.CoreExecutor;
import app.executor.ExecutorUtils;

import app.core2.AuthConfig;

import app.lifecycle.ActivityEventReporter;
import app.lifecycle.ActivityState;

import app.registry.Disposable;

import vl.x_2;

public final class ShowWelcomeRunnable implements Runnable {

    /**
     * 0 launches the screen, 1 checks and posts, and any other value re-dispatches as mode 0.
     */
    public final int mode;
    public final int welcomeState;
    public final ActivityEventReporter owner;

    /**
     * This constructor always means mode 0, and its parameter order (state, reporter) is the
     * reverse of the three-argument constructor.
     */
    public ShowWelcomeRunnable(int welcomeState, ActivityEventReporter activityEventReporter) {
        this.mode = 0;
        this.welcomeState = welcomeState;
        this.owner = activityEventReporter;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        ActivityEventReporter activityEventReporter = this.owner;
        switch (currentMode) {
            case 0:
                int state = this.welcomeState;
                x_2.m(activityEventReporter, "this$0");
                Activity activity = ActivityState.INSTANCE.getCurrentActivity();
                // Nothing happens when there is no current activity or it is finishing, and no
                // error is logged in that case.
                if (activity != null && !activity.isFinishing()) {
                    // Reading the static field makes sure OnboardingActivity is initialized.
                    int unused = OnboardingActivity.r;
                    Intent intent = new Intent(activity, OnboardingActivity.class);
                    intent.putExtra("welcome_state", state);

                    boolean resolvable;
                    int sdkVersion = Build.VERSION.SDK_INT;
                    // On API 33 and later the lookup passes the value from l_2.c(); older levels
                    // pass 0 as the flags.
                    if (sdkVersion >= 33) {
                        PackageManager packageManager = activity.getPackageManager();
                        resolvable = packageManager.resolveActivity(intent, l_2.c()) != null;
                    } else {
                        resolvable = activity.getPackageManager().resolveActivity(intent, 0) != null;
                    }

                    if (resolvable) {
                        activity.startActivity(intent);
                    } else if (!resolvable) {
                        String prefix = ExecutorUtils.concatWithInt("Failed to show welcome message with state: ", state, "\ndue to error at: ");
                        // The exception is created only to supply a message and a cause for the
                        // log entry; it is never thrown, so run() returns normally.
                        ActivityNotFoundException activityNotFoundException = new ActivityNotFoundException("OnboardingActivity");
                        StringBuilder builder = new StringBuilder(prefix);
                        builder.append('\n');
                        String message = activityNotFoundException.getMessage();
                        // A null exception message is replaced by an empty string, so the log text
                        // never contains the word null.
                        builder.append(message == null ? "" : message);
                        ErrorReporter.log(0, builder.toString(), activityNotFoundException);
                    }
                }
                break;
            case 1:
                x_2.m(activityEventReporter, "this$0");
                // When d_2.f0() is true, mode 1 does nothing: no post happens and the subscription
                // is left in place.
                if (!d_2.f0()) {
                    CoreExecutor.post(new ShowWelcomeRunnable(activityEventReporter, this.welcomeState, 2));
                    // Same dispose-then-clear step as the session branch of SessionEventListener,
                    // so whichever path runs first leaves null for the other.
                    Disposable disposable = (Disposable) activityEventReporter.subscription;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    activityEventReporter.subscription = null;
                }
                break;
            default:
                x_2.m(activityEventReporter, "this$0");
                int stateToShow = this.welcomeState;
                // Mode 2 re-creates the runnable in mode 0 with the same state, so the actual
                // launch runs on AuthConfig's executor.
                final ShowWelcomeRunnable showWelcomeRunnable = new ShowWelcomeRunnable(stateToShow, activityEventReporter);
                AuthConfig.getInstance().execute(showWelcomeRunnable);
                break;
        }
    }
    /**
     * Argument order is reporter, state, mode, unlike the two-argument constructor above.
     */
    public ShowWelcomeRunnable(ActivityEventReporter activityEventReporter, int welcomeState, int mode) {
        this.mode = mode;
        this.owner = activityEventReporter;
        this.welcomeState = welcomeState;
    }
}
