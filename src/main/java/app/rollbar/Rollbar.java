/*
 * Sets up Rollbar error reporting for an Android app and forwards log calls to it. The constructor
 * works in a fixed order. It resolves the token and reads the app version, then builds a disk
 * queue, a sync sender and a buffered sender. Next come the configuration, the notifier and an
 * uncaught-exception handler. reloadConfig swaps the notifier's configuration under its read and
 * write locks. close shuts the configured sender and drops the notifier.
 */
package app.rollbar;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import bo.c_2;

import com.rollbar.api.payload.data.Level;
import com.rollbar.notifier.sender.BufferedSender;
import com.rollbar.notifier.sender.SyncSender;
import com.rollbar.notifier.sender.json.JsonSerializer;
import com.rollbar.notifier.sender.queue.DiskQueue;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import app.work2.i_2;

import app.rollbar2.b_2;
import app.rollbar2.d_2;

public final class Rollbar implements Closeable {
    private static final String TAG = "Rollbar";

    public static Rollbar instance;

    public ao.a_2 notifier;

    public Rollbar(Context context, String accessToken, String environment) {
        // With no token given, the manifest meta-data key com.rollbar.android.ACCESS_TOKEN is
        // read. If the package lookup fails, only an error is logged and the token stays null.
        if(accessToken == null) {
            try {
                // Try to get the access token from the AndroidManifest.
                String packageName = context.getApplicationContext().getPackageName();
                PackageManager packageManager = context.getApplicationContext().getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                Bundle metaData = applicationInfo.metaData;
                accessToken = metaData.getString("com.rollbar.android.ACCESS_TOKEN");
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "Error getting access token from manifest.");
            }
        }

        PackageInfo packageInfo = null;
        try {
            String packageName = context.getPackageName();
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Error getting package info.");
        }

        // Despite their names, these carry the app's versionCode and versionName. They fall back
        // to 0 and "unknown" when package info could not be read.
        int errorCode = packageInfo == null ? 0 : packageInfo.versionCode;
        String errorMessage = packageInfo == null ? "unknown" : packageInfo.versionName;
        yn.a_2 data = new yn.a_2();
        data.a = errorCode;
        data.b = errorMessage;
        data.c = true;
        data.d = "full";

        b_2 dataProvider = new b_2(data);

        File queueFolder = new File(context.getCacheDir(), "rollbar-items");

        DiskQueue queue = new DiskQueue.Builder()
                .queueFolder(queueFolder)
                .build();

        SyncSender syncSender = new SyncSender.Builder()
                .accessToken(accessToken)
                .build();

        // Queued items are first flushed after TimeUnit.SECONDS.toMillis(1) = 1000 ms, then every
        // 15000 ms.
        BufferedSender sender = new BufferedSender.Builder()
                .queue(queue)
                .sender(syncSender)
                .initialFlushDelay(TimeUnit.SECONDS.toMillis(1))
                .flushFreq(TimeUnit.SECONDS.toMillis(15))
                .build();

        // A null environment becomes "production".
        String env = (environment != null) ? environment : "production";

        String platform = "android";
        String framework = platform;
        yn.c_2 androidNotifier = new yn.c_2(context);

        c_2 configBuilder = new c_2(accessToken);
        configBuilder.l = dataProvider;
        configBuilder.e = platform;
        configBuilder.g = framework;
        configBuilder.n = androidNotifier;
        configBuilder.c = env;
        configBuilder.p = sender;
        configBuilder.t = false;
        bo.b_2 config = configBuilder.a();
        // If the object built by a() does not hold this sender in p, the sender is handed to
        // go.b_2.a.
        if (config.p != sender) {
            go.b_2.a(sender);
        }

        this.notifier = new ao.a_2(config);

        // The current default handler is read before it is replaced and given to fo.a_2 as its
        // chain. Each construction wraps whatever handler is installed at that moment.
        Thread.UncaughtExceptionHandler chain = Thread.getDefaultUncaughtExceptionHandler();
        Thread.UncaughtExceptionHandler rollbarHandler = new fo.a_2(this.notifier, chain);
        Thread.setDefaultUncaughtExceptionHandler(rollbarHandler);
    }

    /**
     * Returns only what has been assigned to the public static instance field. When that field is
     * unset, it logs a warning and returns null, so callers must check.
     */
    public static Rollbar instance() {
        if (instance != null) {
            return instance;
        } else {
            Log.w(TAG, "Attempt to access Rollbar.instance() before initialization.");
            return null;
        }
    }

    /**
     * The level is fixed at ERROR, and description becomes the message.
     */
    public final void logError(Exception exception, Map<String, Object> custom, String description) {
        log(Level.ERROR, description, exception, custom);
    }

    public final void log(Level level, String message, Throwable throwable, Map<String, Object> custom) {
        ao.b_2 notifier = this.notifier;
        // A null throwable becomes a null wrapper, so message-only items use the same call.
        ho.a_2 throwableWrapper = throwable != null ? new ho.a_2(throwable) : null;
        try {
            // Any Exception from the notifier is logged and swallowed, so logging does not throw
            // into the caller. Errors still propagate.
            notifier.a(throwableWrapper, custom, message, level, false);
        } catch (Exception e) {
            ao.a_2.h.b("Error while processing payload to send to Rollbar: {}", e);
        }
    }

    /**
     * Closes the sender in the current config's p, passing false. A failure is rethrown as
     * IOException and leaves notifier set. Success nulls notifier, so a second close does nothing.
     */
    @Override
    public final void close() throws IOException {
        ao.b_2 notifier = this.notifier;
        if (notifier != null) {
            try {
                ((bo.b_2) notifier.c).p.close(false);
            } catch (Exception e) {
                throw new IOException(e);
            }
            this.notifier = null;
        }
    }

    public final void reloadConfig(String personId, String personUsername, String personEmail) {
        ao.b_2 notifier = this.notifier;
        i_2 personHolder = new i_2(this, personId, personUsername, personEmail);

        // Copy the current configuration while holding the read lock.
        Lock readLock = notifier.d;
        readLock.lock();
        c_2 configBuilder;
        try {
            // Only the copy is taken under the read lock; the new config is built outside any
            // lock.
            bo.b_2 currentConfig = (bo.b_2) notifier.c;
            configBuilder = new c_2(currentConfig);
        } finally {
            readLock.unlock();
        }
        // Only field j changes: it gets a d_2 built from the person values read back from
        // personHolder.
        configBuilder.j = new d_2((String) personHolder.d, (String) personHolder.e, (String) personHolder.f);
        bo.b_2 config = configBuilder.a();
        ao.b_2.g.e("Reloading configuration.");

        // Swap in the new configuration while holding the write lock.
        Lock writeLock = notifier.e;
        writeLock.lock();
        try {
            // The new config is installed first. If the serializer check below throws, notifier.c
            // already holds it, and finally still releases the lock.
            notifier.c = config;
            // When config.w is set, a non-null config.q is needed to build notifier.b; otherwise
            // notifier.b is cleared.
            if (config.w) {
                ds.a_2 utilsLogger = go.b_2.a;
                JsonSerializer serializer = config.q;
                if (serializer == null) {
                    throw new NullPointerException("A JSON serializer is required when performing payload truncation.");
                }
                notifier.b = new eo.c_2(serializer);
            } else {
                notifier.b = null;
            }
            ao.b_2.b(config);
        } finally {
            writeLock.unlock();
        }
    }
}
