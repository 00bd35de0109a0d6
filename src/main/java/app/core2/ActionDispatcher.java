/*
 * Groups unrelated operations behind one class whose constructor fixes a kind code and a target
 * object, and most methods cast target to the type they need. A method therefore works only on an
 * instance built with a matching target: kinds 7, 9 and 10 come from the typed constructors, the
 * int constructor makes its own target, and the Object/int constructor accepts any target.
 * onCapture branches on kind: kind 2 allocates a blank screen-sized bitmap for an activity, and
 * every other kind flushes and drops the stored user-attribute caches for a weak cache entry.
 */
package app.core2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.view.Display;

import attributes.JsonFields;
import cache.AttributeEntry;
import cache.AttributeStore;
import callbacks.ScreenshotCallback;
import app.events.ListenerAdapter;
import app.executor.CoreExecutor;
import factories.Factory;
import logging.InstabugLog;
import migrations.WeakCacheEntry;
import preferences.UiConfig;
import providers.ProviderSource;
import app.provider.CrashStorage;
import streams.ObservableSource;
import tasks.Task2;
import app.treatment.TreatmentTimeline;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ActionDispatcher implements Task2, ObservableSource, Factory {
    /**
     * Chooses the branch in onCapture; the typed constructors set it to 7, 9 or 10, and the others
     * take it as given.
     */
    public final int kind;
    /**
     * Cast on use: a Uri for readFileText, a CrashStorage for scaleLong, a Constructor for
     * newInstance, and an Activity or WeakCacheEntry for onCapture.
     */
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Narrows scaleLong's result to int, so a value beyond the int range wraps instead of failing.
     */
    public final int scaleInt(int value) {
        return (int) scaleLong(value);
    }

    @Override
    public final Object apply(Object obj) {
        Long value = (Long) obj;
        // Grows linearly from the input, so 0 gives 500 and 3 gives 2000; a null input throws
        // NullPointerException when it is unboxed.
        return Long.valueOf((value.longValue() + 1) * 500);
    }

    public final long scaleLong(long value) {
        CrashStorage manager = (CrashStorage) this.target;
        // Throws NullPointerException when target is null, before the scale is read.
        manager.getClass();
        // The long cast truncates toward zero, e.g. a scale of 1.5 and a value of 3 give 4.
        return (long) (UiConfig.getInstance().scale * value);
    }

    public final String readFileText() {
        try {
            if (((Uri) target).getPath() == null) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            File file = new File(((Uri) target).getPath());
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), Charset.forName("UTF8")));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    builder.append(readLine);
                    // Every line, the last one included, gets a newline, so a file holding
                    // "a\r\nb" comes back as "a\nb\n", and an empty file gives "".
                    builder.append("\n");
                }
                bufferedReader.close();
                return builder.toString();
            } catch (Throwable error) {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                // The reader is closed on failure too, and then the error reaches the outer catch.
                throw error;
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as a missing file, escape unwrapped and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Works only when target was made by the int constructor with a kind other than 1; any other
     * target fails the cast.
     */
    public final void putCache(CacheKey key, String value) {
        ((com.bumptech.glide.load.data.i_2) this.target).a.put(key, value);
    }

    @Override
    public final void onCapture(ScreenshotCallback screenshotCallback) {
        int mode = kind;
        Object obj = target;
        switch (mode) {
            case 2:
                Activity activity = (Activity) obj;
                int width;
                int height = 0;
                // A missing activity, display, resources or metrics leaves both width and height
                // at 0.
                if (activity == null || activity.getWindowManager().getDefaultDisplay() == null || activity.getResources() == null || activity.getResources().getDisplayMetrics() == null) {
                    width = 0;
                } else {
                    Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                    Point point = new Point();
                    if (defaultDisplay != null) {
                        defaultDisplay.getRealSize(point);
                    }
                    // The left cutout inset is subtracted from the real display width, while the
                    // height is used as is.
                    width = point.x - TreatmentTimeline.getCutoutSafeInsetLeft(activity);
                    height = point.y;
                }
                // ARGB_8888 takes four bytes per pixel, and the product is computed in long so it
                // cannot overflow int: 1080 by 2340 needs 10,108,800 bytes.
                long requiredBytes = (long) width * height * 4L;
                try {
                    if (activity == null) {
                        throw new IllegalArgumentException("Activity is null");
                    }
                    ActivityManager activityManager = (ActivityManager) ((Activity) obj).getSystemService("activity");
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    activityManager.getMemoryInfo(memoryInfo);
                    // Falls back to the smaller RGB_565 format when the ARGB bitmap would not fit in available memory.
                    screenshotCallback.onNext(requiredBytes < memoryInfo.availMem ? Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565));
                    return;
                } catch (IllegalArgumentException | OutOfMemoryError error) {
                    InstabugLog.logError("IBG-Core", "Something went wrong while capturing " + error.getMessage(), error);
                    // A zero-sized bitmap, which createBitmap rejects with
                    // IllegalArgumentException, ends here instead of being emitted, and so does
                    // running out of memory.
                    screenshotCallback.onError(error);
                    return;
                }
            default:
                WeakCacheEntry entry = (WeakCacheEntry) obj;
                Reference ref = (WeakReference) entry.contextReference;
                // When the context has been cleared, nothing is emitted and the callback never
                // completes.
                if (ref != null && ref.get() != null) {
                    HashMap map = JsonFields.readAttributes();
                    if (map != null) {
                        for (Map.Entry attributeEntry : (Set<Map.Entry>) map.entrySet()) {
                            // Each stored attribute pair is handed on before the caches below are
                            // dropped.
                            com.bumptech.glide.d_2.a0((String) attributeEntry.getKey(), (String) attributeEntry.getValue());
                        }
                    }
                    AttributeEntry attributeEntry2 = AttributeStore.getInstance().getCache("user_attributes_memory_cache");
                    if (attributeEntry2 != null) {
                        AttributeStore.getInstance().removeCache(attributeEntry2.id);
                    }
                    AttributeEntry attributeEntry3 = AttributeStore.getInstance().getCache("user_attributes_disk_cache");
                    if (attributeEntry3 != null) {
                        // The disk cache is both unregistered and deleted, whereas the memory
                        // cache above is only unregistered.
                        AttributeStore.getInstance().removeCache(attributeEntry3.id);
                        AttributeStore.getInstance().getClass();
                        AttributeStore.deleteCache(attributeEntry3);
                    }
                    screenshotCallback.onNext(entry);
                    screenshotCallback.onComplete();
                }
                return;
        }
    }

    @Override
    public final Object resolve(Context context) {
        // Ignores the context and returns the text of the file at target's Uri.
        return readFileText();
    }

    @Override
    public final Object newInstance() {
        try {
            // A null varargs array calls the constructor with no arguments; any failure, including
            // one thrown inside the constructor, is wrapped in y_2 with code 13.
            return ((Constructor) target).newInstance(null);
        } catch (Exception exception) {
            throw new androidx.fragment.app.y_2(13, exception);
        }
    }

    public ActionDispatcher(int kind) {
        this.kind = kind;
        // Kind 1 gets a ListenerAdapter that receives this dispatcher; any other kind gets a fresh
        // i_2 built with 2, which putCache writes into.
        if (kind != 1) {
            target = new com.bumptech.glide.load.data.i_2(2);
            return;
        }
        this.target = new ListenerAdapter(this, 2);
    }

    public ActionDispatcher(CrashStorage target) {
        kind = 7;
        this.target = target;
    }

    public ActionDispatcher(ProviderSource target) {
        kind = 9;
        this.target = target;
    }

    // Obtains a serialization constructor for the type, so instances can be made without running its own constructors.
    public ActionDispatcher(Class type) {
        kind = 10;
        Object[] arguments;
        Constructor constructor;
        try {
            // Pairing type with Object's no-argument constructor means the constructors and field
            // initialisers of type and its superclasses are skipped, so fields keep their
            // defaults.
            arguments = new Object[]{type, Object.class.getConstructor(null)};
        } catch (NoSuchMethodException exception) {
            throw new androidx.fragment.app.y_2(13, exception);
        }

        Class<?> reflectionFactoryClass;
        try {
            // Each reflective step below throws y_2 with code 13 when the class or method is
            // absent from the runtime.
            reflectionFactoryClass = Class.forName("sun.reflect.ReflectionFactory");
        } catch (ClassNotFoundException exception) {
            throw new androidx.fragment.app.y_2(13, exception);
        }

        Object getReflectionFactoryMethod;
        try {
            Method getReflectionFactory = reflectionFactoryClass.getDeclaredMethod("getReflectionFactory");
            getReflectionFactoryMethod = getReflectionFactory.invoke(null);
        } catch (NoSuchMethodException e) {
            throw new androidx.fragment.app.y_2(13, e);
        } catch (IllegalAccessException e) {
            throw new androidx.fragment.app.y_2(13, e);
        } catch (IllegalArgumentException e) {
            throw new androidx.fragment.app.y_2(13, e);
        } catch (InvocationTargetException e) {
            throw new androidx.fragment.app.y_2(13, e);
        }

        Method newConstructorMethod;
        try {
            newConstructorMethod = reflectionFactoryClass.getDeclaredMethod("newConstructorForSerialization",
                    Class.class, Constructor.class);
        } catch (NoSuchMethodException e) {
            throw new androidx.fragment.app.y_2(13, e);
        }

        try {
            constructor = (Constructor) newConstructorMethod.invoke(getReflectionFactoryMethod, arguments);
        } catch (IllegalArgumentException exception) {
            throw new androidx.fragment.app.y_2(13, exception);
        } catch (IllegalAccessException exception) {
            throw new androidx.fragment.app.y_2(13, exception);
        } catch (InvocationTargetException exception) {
            throw new androidx.fragment.app.y_2(13, exception);
        }

        // Made accessible so that newInstance can also call it for a type that is not public.
        this.target = constructor;
        ((AccessibleObject) this.target).setAccessible(true);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
