// Stand-in for the reporting SDK's service locator (app.di.InstabugHelpers): the SDK-wide objects the
// code fetches from one place (the user steps feature and its ordered executor, the activity
// callbacks of the SDK's components, the invocation manager, preference-backed values, the SDK's
// preferences and settings, the repro screenshots' storage and feature, the screen capture registrar). The
// members whose types wait in held-out files (the sync handler) come with them.
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import app.config.CoreConfig;
import app.dispatch.DhController;
import app.executor.OrderedExecutor;
import app.repro.MelvomexApplicationType;
import app.repro.StepCapturer;
import app.repro.StepsFeature;
import features.FeatureStore;
import invocation.WelcomeMessageRepo;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import messages.SettingsCache;
import preferences.CoreSettings;
import prefs.ApmStore;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class InstabugHelpers {
    public static final CoreConfig coreConfig = new CoreConfig();
    public static FeatureStore featureStore;
    public static final SettingsCache settingsCache = WelcomeMessageRepo.getInstance();
    /** The ids of the app's views a screenshot leaves out (none unless the app marks some). */
    public static int[] decorViewIds = new int[0];
    /**
     * The screen capture registrar the activity callbacks register on each started activity (the
     * system's screenshot callback invokes the SDK); none before Android 14, which has no such callback.
     */
    public static final kotlin.Lazy modelProvider = kotlin.LazyKt.lazy(() -> Build.VERSION.SDK_INT >= 34
            ? new app.capture2.ScreenCaptureRegistrar(new app.capture2.ScreenCaptureListener(WelcomeMessageRepo.getInstance()))
            : null);

    /** The tab listeners of the screens, attached on resume and removed on pause (user steps). */
    public static final kotlin.Lazy storageProvider = kotlin.LazyKt.lazy(app.lifecycle.TabListenerRegistry::new);

    /** The finder of the view a gesture hit (user steps). */
    public static final kotlin.Lazy viewProvider = kotlin.LazyKt.lazy(app.gesture.ViewGestureFinder::new);

    /**
     * The repro screenshots feature (each screen of the steps captured into the repro screenshots'
     * storage), configured as the SDK starts it: on for bug reports (mode level 1).
     */
    public static final kotlin.Lazy connectionProvider = kotlin.LazyKt.lazy(() -> {
        app.repro.ScreenshotFeature feature = new app.repro.ScreenshotFeature((app.core2.Marker) getCacheProvider(), getOrderedExecutor());
        feature.configure(new MelvomexApplicationType(1, true, true));
        // waits for the configuration, which runs on the feature's executor
        feature.isEnabled();
        return feature;
    });

    private static OrderedExecutor orderedExecutor;
    private static StepsFeature stepsFeature;
    private static app.repro.ScreenshotStorage screenshotStorage;
    private static final ActivityCallbacks dispatcher = new ActivityCallbacks();
    private static final DhController deviceInfoProvider = new DhController();

    private InstabugHelpers() {
    }

    /** The activity callbacks of the SDK's components, told each activity event in turn. */
    public static synchronized OrderedExecutor getOrderedExecutor() {
        if (orderedExecutor == null) {
            orderedExecutor = new OrderedExecutor(new ThreadPoolExecutor(1, 4, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>()));
        }
        return orderedExecutor;
    }

    /**
     * The user steps feature (its capturer keeps the steps for the next report), configured as the
     * SDK starts it: on for bug reports (mode level 1); it records from then on.
     */
    public static synchronized StepsFeature getSessionSettings() {
        if (stepsFeature == null) {
            stepsFeature = new StepsFeature(new StepCapturer(), getOrderedExecutor());
            stepsFeature.configure(new MelvomexApplicationType(1, true, true));
            if (stepsFeature.isEnabled()) {
                stepsFeature.start();
            }
        }
        return stepsFeature;
    }

    /** The storage of the repro steps' screenshots (its directory is this launch's). */
    public static synchronized storage.CacheDirProvider getCacheProvider() {
        if (screenshotStorage == null) {
            screenshotStorage = new app.repro.ScreenshotStorage(getOrderedExecutor());
        }
        return screenshotStorage;
    }

    /** A handler that tells the listener of the app's screens coming to the front and going. */
    public static app.events2.LifecycleHandler createEventHandler(app.events2.LifecycleListener listener) {
        return new app.events2.LifecycleHandler(0, listener, null);
    }

    public static ActivityCallbacks getDispatcher() {
        return dispatcher;
    }

    public static DhController getDeviceInfoProvider() {
        return deviceInfoProvider;
    }

    public static CoreSettings getCoreSettings() {
        return CoreSettings.getInstance();
    }

    public static ApmStore getSharedPrefs(Context context, String name) {
        return ApmStore.open(context, name);
    }

    /** A value kept in the SDK's "instabug" preferences under the key, read as its default's type. */
    public static <T> ReadWriteProperty<Object, T> createEntry(T defaultValue, String key) {
        return new ReadWriteProperty<Object, T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T getValue(Object thisRef, KProperty<?> property) {
                SharedPreferences preferences = preferences();
                if (preferences == null || !preferences.contains(key)) {
                    return defaultValue;
                }
                Object stored = preferences.getAll().get(key);
                return stored == null ? defaultValue : (T) stored;
            }

            @Override
            public void setValue(Object thisRef, KProperty<?> property, T value) {
                SharedPreferences preferences = preferences();
                if (preferences == null) {
                    return;
                }
                SharedPreferences.Editor editor = preferences.edit();
                if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else if (value instanceof Float) {
                    editor.putFloat(key, (Float) value);
                } else if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof java.util.Set) {
                    java.util.Set<String> strings = new java.util.HashSet<>();
                    for (Object item : (java.util.Set<?>) value) {
                        strings.add(String.valueOf(item));
                    }
                    editor.putStringSet(key, strings);
                } else {
                    editor.putString(key, value == null ? null : String.valueOf(value));
                }
                editor.apply();
            }
        };
    }

    private static SharedPreferences preferences() {
        Context context = app.core2.Instabug.getContext();
        return context == null ? null : context.getSharedPreferences("instabug", Context.MODE_PRIVATE);
    }

    /** The SDK components' activity callbacks. */
    public static final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        public final CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks> callbacks = new CopyOnWriteArrayList<>();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            for (Application.ActivityLifecycleCallbacks callback : callbacks) {
                callback.onActivityCreated(activity, savedInstanceState);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            for (Application.ActivityLifecycleCallbacks callback : callbacks) {
                callback.onActivityStarted(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            for (Application.ActivityLifecycleCallbacks callback : callbacks) {
                callback.onActivityResumed(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            for (Application.ActivityLifecycleCallbacks callback : callbacks) {
                callback.onActivityPaused(activity);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            for (Application.ActivityLifecycleCallbacks callback : callbacks) {
                callback.onActivityStopped(activity);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            for (Application.ActivityLifecycleCallbacks callback : callbacks) {
                callback.onActivitySaveInstanceState(activity, outState);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            for (Application.ActivityLifecycleCallbacks callback : callbacks) {
                callback.onActivityDestroyed(activity);
            }
        }
    }

    /** The session replay's configurations go to the parts that record for it. */
    public static final norlavo.ReplayConfigurator configurator = new norlavo.ReplayConfigurator();
}
