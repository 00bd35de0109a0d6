/*
 * Runs one of two cleanup jobs, picked by the action code given at construction. Action 0 empties
 * the in-memory entry stored under "assets_memory_cache", deletes the entries of the cache
 * directory and then posts a CacheDumped event. It runs only while the controller's context
 * reference still holds a context. Every other action lists the files of the SDK directory,
 * deletes those that ActivityUtils.shouldDelete accepts and, when an encryptor exists, clears the
 * "ib_first_run_after_updating_encryptor" preference.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.CacheDumped;
import app.cache.CacheEvents;
import app.files.AttributeEntry;
import app.files.AttributeStore;
import app.files.ChatFileUtils;
import logging.InstabugLog;
import app.text.InstabugUtils;
import app.util.ActivityUtils;
import app.util.AppContextProvider;
import app.util3.ContextualCallback;
import preferences.CoreSettings;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

// CacheTask dumps the SDK's caches (action 0) or removes matching files from the SDK directory (any other action).
public final class CacheTask implements Runnable {
    public final int action;
    /**
     * Only the cache-dump branch reads this controller; the file-cleanup branch takes its context
     * from Instabug.getContext() instead.
     */
    public final SdkController sdk;

    public CacheTask(SdkController sdk, int action) {
        this.action = action;
        this.sdk = sdk;
    }

    @Override
    public void run() {
        SdkController sdk = this.sdk;
        switch (action) {
            case 0 -> {
                // Clears the in-memory assets cache and deletes the files in the cache directory.
                InstabugLog.debug("IBG-Core", "Dumping caches");
                // If the reference is null or already cleared, the whole dump is skipped and no
                // CacheDumped event is posted.
                Reference ref = sdk.contextReference;
                if(ref!=null) {
                    Context context = (Context) ref.get();
                    if (context != null) {
                        ConcurrentHashMap cache = ChatFileUtils.fileCache;
                        boolean hasMemoryCache = (AttributeStore.getInstance().get("assets_memory_cache") != null);
                        if (hasMemoryCache) {
                            AttributeEntry entry = AttributeStore.getInstance().get("assets_memory_cache");
                            if (entry != null) {
                                entry.clear();
                            }
                        }
                        try {
                            // File.listFiles returns null when the directory is missing or cannot
                            // be read, hence the check; delete results are ignored, and a
                            // subdirectory that still holds files is left in place.
                            File[] files = ChatFileUtils.getCacheDirectory(context).listFiles();
                            if (files != null) {
                                for (int i = 0; i < files.length; i++) {
                                    File file = files[i];
                                    file.delete();
                                }
                            }
                        } catch (Exception e) {
                            // A failure while deleting is only logged, so the CacheDumped event
                            // below is still posted.
                            InstabugLog.error("IBG-Core", "Error while cleaning up cache directory", e);
                        }
                        CacheDumped instance = CacheDumped.INSTANCE;
                        CacheEvents.INSTANCE.post(instance);
                    }
                }
            }
            default -> {
               // Deletes matching files and resets the encryptor first-run flag.
               if (Instabug.getContext() != null) {
                   // The result is cast to ArrayList, so collectFiles must return that type or
                   // this line throws ClassCastException.
                   ArrayList files = (ArrayList) AppContextProvider.collectFiles(ContextualCallback.getInstabugDirectory(Instabug.getContext()));
                   Iterator it = files.iterator();
                   while (it.hasNext()) {
                       File file = (File) it.next();
                       if (ActivityUtils.shouldDelete(file.getPath())) {
                           file.delete();
                       }
                   }
                   // The preference is reset only when an encryptor is present and the settings
                   // editor exists; apply() writes the change asynchronously.
                   if (InstabugUtils.getEncryptor() != null) {
                       CoreSettings settings = CoreSettings.getInstance();
                       SharedPreferences.Editor editor = settings.editor;
                       if(editor!=null) {
                           editor.putBoolean("ib_first_run_after_updating_encryptor", false);
                           editor.apply();
                       }
                   }
               }
            }
        }
    }
}
