/*
 * Reports fragment lifecycle events for one activity's support fragment manager, as registered by
 * ActivityLifecycleHandler. Every callback first drops fragments that MelvomexApplicationType
 * marks as ignored. It then reports the fragment and current activity class names when a current
 * activity exists and logging is enabled, and posts the matching LifecycleEvent to CacheManager.
 * Resume and pause also maintain the shared currentFragment, a weak reference set on resume and
 * cleared on pause, which ActivityLifecycleHandler.onConfigurationChanged checks before passing on
 * a new configuration.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.cache.CacheManager;

import java.lang.ref.WeakReference;

/**
 * Handler that subscribes to all lifecycle events for a fragment.
 */
public final class FragmentLifecycleHandler extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm,
                                   @NonNull Fragment fragment,
                                   @NonNull Context context) {
        super.onFragmentAttached(fm, fragment, context);
        MelvomexApplicationType application = MelvomexApplicationType.instance;
        if (fragment != null) {
            // The ignore check is made on each event rather than cached, so whether a fragment is
            // reported follows whatever isIgnoredFragment returns at that call.
            boolean isFragmentIgnored = MelvomexApplicationType.isIgnoredFragment(fragment);
            // Log the fragment only if it's not listed in the ignored fragments list
            if (!isFragmentIgnored) {

                // The report names the application's current activity, not necessarily the
                // fragment's host, so it shows whichever activity was last made current.
                Activity activity = application.getCurrentActivity();
                if (activity != null && MelvomexApplicationType.isLoggingEnabled()) {
                    ActivityEventReporter.getInstance()
                            .reportFragmentEvent(
                                    fragment.getClass().getName(),
                                    activity.getClass().getName(),
                                    "FRAGMENT_ATTACHED"
                            );
                }

                // The event is posted whether or not logging is enabled or a current activity
                // exists; only the report above depends on those. The other callbacks follow the
                // same rule.
                CacheManager.getInstance()
                        .post(LifecycleEvent.ATTACHED);
                return;
            }
            return;
        }
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm,
                                   @NonNull Fragment fragment) {
        super.onFragmentDetached(fm, fragment);
        MelvomexApplicationType agrichemInstance = MelvomexApplicationType.instance;
        if (fragment != null) {
            boolean isFragmentIgnored = MelvomexApplicationType.isIgnoredFragment(fragment);
            if (!isFragmentIgnored) {

                // As on attach, a missing current activity suppresses only the report, not the
                // DETACHED post.
                Activity activity = agrichemInstance.getCurrentActivity();
                if (activity != null && MelvomexApplicationType.isLoggingEnabled()) {
                    ActivityEventReporter.getInstance()
                            .reportFragmentEvent(
                                    fragment.getClass().getName(),
                                    activity.getClass().getName(),
                                    "FRAGMENT_DETACHED"
                            );
                }

                CacheManager.getInstance()
                        .post(LifecycleEvent.DETACHED);
                return;
            }
            return;
        }
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm,
                                 @NonNull Fragment fragment) {
        MelvomexApplicationType agrichemInstance = MelvomexApplicationType.instance;
        if (fragment != null) {
            boolean isFragmentIgnored = MelvomexApplicationType.isIgnoredFragment(fragment);
            if (!isFragmentIgnored) {
                // Clearing the fragment on pause means a configuration change that arrives while
                // no fragment is resumed is not forwarded by ActivityLifecycleHandler.
                agrichemInstance.currentFragment = null;
                Activity activity = agrichemInstance.getCurrentActivity();
                if (activity != null && MelvomexApplicationType.isLoggingEnabled()) {
                    ActivityEventReporter.getInstance()
                            .reportFragmentEvent(fragment.getClass().getName(),
                                    activity.getClass().getName(),
                                    "FRAGMENT_PAUSED");
                }

                CacheManager
                        .getInstance()
                        .post(LifecycleEvent.PAUSED);
                return;
            }
            return;
        }
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
        MelvomexApplicationType agrichemInstance = MelvomexApplicationType.instance;
        if (fragment != null) {
            boolean isFragmentIgnored = MelvomexApplicationType.isIgnoredFragment(fragment);
            if (!isFragmentIgnored) {
                // A WeakReference does not keep the fragment alive after it is destroyed, so
                // readers of currentFragment must expect the referent may already be gone.
                agrichemInstance.currentFragment = new WeakReference<>(fragment);
                Activity activity = agrichemInstance.getCurrentActivity();
                if (activity != null && MelvomexApplicationType.isLoggingEnabled()) {
                    ActivityEventReporter
                            .getInstance()
                            .reportFragmentEvent(fragment.getClass().getName(),
                                    activity.getClass().getName(),
                                    "FRAGMENT_RESUMED");
                }

                // A resumed fragment also makes its host the current activity. getActivity returns
                // null when the fragment is not attached to an activity, and the check covers that
                // case.
                if (fragment.getActivity() != null) {
                    MelvomexApplicationType.setCurrentActivity(fragment.getActivity());
                }

                CacheManager
                        .getInstance()
                        .post(LifecycleEvent.RESUMED);

                // The diagnostics manager singleton is created here if absent, matching the lazy
                // creation in ActivityLifecycleHandler.onActivityResumed.
                if (DiagnosticsDbManager.tertiaryInstance == null)
                    DiagnosticsDbManager.tertiaryInstance = new DiagnosticsDbManager();
            }

        }
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
        super.onFragmentStarted(fm, fragment);
        MelvomexApplicationType agrichemInstance = MelvomexApplicationType.instance;
        if (fragment != null) {
            boolean isFragmentIgnored = MelvomexApplicationType.isIgnoredFragment(fragment);
            if (!isFragmentIgnored) {

                // The report again uses the application's current activity for the activity name,
                // so a fragment in a non-current activity is logged under the current one.
                Activity activity = agrichemInstance.getCurrentActivity();
                if (activity != null && MelvomexApplicationType.isLoggingEnabled()) {
                    ActivityEventReporter.getInstance()
                            .reportFragmentEvent(fragment.getClass().getName(),
                                    activity.getClass().getName(),
                                    "FRAGMENT_STARTED");
                }

                CacheManager
                        .getInstance()
                        .post(LifecycleEvent.STARTED);
                return;
            }
            return;
        }
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm,
                                  @NonNull Fragment fragment) {
        super.onFragmentStopped(fm, fragment);
        MelvomexApplicationType agrichemInstance = MelvomexApplicationType.instance;
        if (fragment != null) {
            boolean isFragmentIgnored = MelvomexApplicationType.isIgnoredFragment(fragment);
            if (!isFragmentIgnored) {

                // The stop report and the STOPPED post follow the same gating as the other
                // callbacks: logging and a current activity affect only the report.
                Activity activity = agrichemInstance.getCurrentActivity();
                if ( activity != null && MelvomexApplicationType.isLoggingEnabled() ) {
                    ActivityEventReporter.getInstance()
                            .reportFragmentEvent(fragment.getClass().getName(),
                                    activity.getClass().getName(),
                                    "FRAGMENT_STOPPED");
                }

                CacheManager
                        .getInstance()
                        .post(LifecycleEvent.STOPPED);
                return;
            }
            return;
        }
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment fragment, @NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onFragmentViewCreated(fm, fragment, view, savedInstanceState);
        MelvomexApplicationType application = MelvomexApplicationType.instance;
        if (fragment != null) {
            boolean isFragmentIgnored = MelvomexApplicationType.isIgnoredFragment(fragment);
            if (!isFragmentIgnored) {
                // The view and saved state passed in are not used beyond the super call; only the
                // class names and the VIEW_CREATED event are passed on.
                Activity activity = application.getCurrentActivity();
                if ( activity != null && MelvomexApplicationType.isLoggingEnabled() ) {
                    ActivityEventReporter.getInstance()
                            .reportFragmentEvent(fragment.getClass().getName(),
                                    activity.getClass().getName(),
                                    "FRAGMENT_VIEW_CREATED"
                            );
                }

                CacheManager
                        .getInstance()
                        .post(LifecycleEvent.VIEW_CREATED);
            }
            return;
        }
    }
}
