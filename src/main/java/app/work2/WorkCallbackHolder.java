/*
 * Holds four untyped slots (source, context, list, cache) whose contents depend on which
 * constructor filled them. Each method casts the slots to the types one particular constructor put
 * there, so a method called on an instance built for another role fails at its casts. The roles
 * are: an action-mode adapter that forwards to a platform ActionMode.Callback; a provider that
 * assembles a DiaryScheduler; a SystemIdInfo store backed by a database; a one-row insert task; a
 * startup check of the stored token and versions; and a video-message sender for one chat.
 */
package app.work2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import app.actionmode.ActionModeCallback;
import app.actionmode.ActionModeHandle;
import app.actionmode.ActionModeWrapper;
import app.caching.MemoryCache;
import app.chat.AbstractPrefsHelper;
import app.chats.Attachment;
import app.chats.Chat2;
import app.chats.Message2;
import app.compat.CompatMenuItem;
import app.core.ContextHolder;
import app.crash.ComposeHelper;
import database.DatabaseManager;
import app.database.RowValues;
import app.dbutil.DbQueries;
import app.events.EventBus;
import app.events.OsVersionChanged;
import app.events.TokenChanged;
import app.events.VersionChanged;
import app.execution.EventExecutor;
import app.threading.AppExecutors;
import app.lazy2.ConfigHolder;
import app.holders.HolderInitializer;
import app.lazy2.SessionHolder;
import app.lazy2.UserHolder;
import app.di2.InjectableProvider;
import app.intents.ChatIntents;
import app.lazyinit.LazyHolder;
import common.LazyValue;
import app.lifecycle.ActivityState;
import kotlin.jvm.internal.Intrinsics;
import app.logs.CoreLog;
import app.menu.BackingMenu;
import app.menu.MenuItemWrapper;
import app.menu.MenuWrapper;
import app.pools.BoundedPool;
import app.pools.PoolEntry;
import app.providers.ProviderSource;
import chatsync.PushManager;
import app.reporting.ErrorReporter;
import app.room.AppDatabase;
import app.room.RoomStatement;
import app.room.WorkTagDao;
import app.scheduling.DiaryScheduler;
import app.scheduling.ScheduleStore;
import preferences.CoreSettings;
import preferences.LazyContext;
import userdata.ApmEmptyState;
import app.tasks.ValueProvider;
import kotlin.text.StringsKt;
import diagnostics2.DateParser;
import kotlin.time.TimeSource;
import app.trackers.ProcessStore;
import app.trackers.ProcessStoreConfig;
import app.trackers.TaskStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

// One class serving several roles; what the four slots hold depends on the constructor used.
public final class WorkCallbackHolder implements ActionModeCallback, InjectableProvider, ValueProvider {
    public Object cache;
    public Object source;
    public Object context;
    public Object list;
    public static WorkCallbackHolder instance;

    /**
     * Stores the four values exactly as given. get() reads them as four ProviderSources in the
     * order executor, time source, schedule store, event executor. handleVideoAttachment reads
     * source as a chat id and overwrites context.
     */
    public WorkCallbackHolder(Object source, Object context, Object list, Object cache) {
        this.source = source;
        this.context = context;
        this.list = list;
        this.cache = cache;
    }

    // wraps a platform ActionMode.Callback; wrappers and menus are cached per handle
    public WorkCallbackHolder(Context appContext, ActionMode.Callback delegate) {
        // context is used to build every wrapper. list collects the ActionModeWrappers that
        // findOrCreateWrapper scans. cache maps each BackingMenu to its Menu wrapper for wrapMenu.
        this.context = appContext;
        this.source = delegate;
        this.list = new ArrayList<>();
        this.cache = new androidx.collection.l_2();
    }

    // arguments for a single database insert, see run()
    public WorkCallbackHolder(Object databaseManager, String table, String nullColumnHack, Object values) {
        // The slot names do not match their contents: cache is the manager, source the table,
        // context the null-column hack and list the row values, all read back by run().
        this.cache = databaseManager;
        this.source = table;
        this.context = nullColumnHack;
        this.list = values;
    }

    /**
     * Builds three TaskStores, told apart by the ints 0, 1 and 2, and one ProcessStore. All four
     * share the given executors and receive the application context rather than the caller's
     * context, which may be an Activity.
     */
    public WorkCallbackHolder(Context appContext, AppExecutors executors) {
        Intrinsics.checkNotNullParameter(appContext, "context");
        Context appCtx = appContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appCtx, "context.applicationContext");
        TaskStore taskStore = new TaskStore(appCtx, executors, 0);
        Context appCtx2 = appContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appCtx2, "context.applicationContext");
        TaskStore taskStore1 = new TaskStore(appCtx2, executors, 1);
        Context appCtx3 = appContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appCtx3, "context.applicationContext");
        String tag = ProcessStoreConfig.tag;
        ProcessStore processStore = new ProcessStore(appCtx3, executors);
        Context appCtx4 = appContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appCtx4, "context.applicationContext");
        TaskStore taskStore3 = new TaskStore(appCtx4, executors, 2);
        this.source = taskStore;
        this.context = taskStore1;
        this.list = processStore;
        this.cache = taskStore3;
    }

    public WorkCallbackHolder(int kind) {
        // Kind 7 leaves every slot null, kind 8 behaves like the no-argument constructor, and any
        // other kind fills the slots with pools.
        initForKind(kind);
    }

    public WorkCallbackHolder() {
        initLazyHolders();
    }

    public WorkCallbackHolder(AppDatabase database) {
        // getSystemIdInfo and insertSystemIdInfo read the database from source. insertSystemIdInfo
        // takes its inserter from context. list and cache hold statement holders built with
        // variants 0 and 1.
        this.source = database;
        this.context = new EntityAdapter(this, database, 2);
        this.list = new StatementHolder(this, database, 0);
        this.cache = new StatementHolder(this, database, 1);
    }

    @Override
    public final Object get() {
        // The providers are resolved again on every call, and each call builds a new
        // DiaryScheduler.
        Executor executor = (Executor) ((ProviderSource) source).get();
        TimeSource timeSource = (TimeSource) ((ProviderSource) context).get();
        ScheduleStore scheduleStore = (ScheduleStore) ((ProviderSource) list).get();
        EventExecutor eventExecutor = (EventExecutor) ((ProviderSource) cache).get();
        return new DiaryScheduler(executor, timeSource, scheduleStore, eventExecutor);
    }

    public final SystemIdInfo getSystemIdInfo(WorkGenerationalId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Both placeholders are bound by 1-based index. For id ("w1", 3), "w1" goes to index 1 and
        // 3 to index 2.
        RoomStatement statement = RoomStatement.acquire(
                2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        String workSpecId = id.workSpecId;
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        statement.bindLong(2, id.generation);
        AppDatabase db = (AppDatabase) source;
        // The open check runs before the query is issued.
        db.assertOpen();
        Cursor cursor = DbQueries.query(db, statement);
        try {
            // Columns are resolved by name rather than by position in the SELECT * result.
            int columnIndexOrThrow = ComposeHelper.getColumnIndex(cursor, "work_spec_id");
            int columnIndexOrThrow2 = ComposeHelper.getColumnIndex(cursor, "generation");
            int columnIndexOrThrow3 = ComposeHelper.getColumnIndex(cursor, "system_id");
            SystemIdInfo systemIdInfo = null;
            // Only the first row is read; when no row matches, the method returns null.
            if (cursor.moveToFirst()) {
                String workSpecId2 = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                int i = cursor.getInt(columnIndexOrThrow2);
                int i2 = cursor.getInt(columnIndexOrThrow3);
                systemIdInfo = new SystemIdInfo(workSpecId2, i, i2);
            }
            return systemIdInfo;
        } finally {
            // Runs whether reading succeeds or throws, so the cursor is closed and the acquired
            // statement handed back through release on every path.
            cursor.close();
            statement.release();
        }
    }

    public final void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        AppDatabase database = (AppDatabase) this.source;
        database.assertOpen();
        // The success mark is set only after insert returns. endTransaction runs in finally, so
        // the transaction is ended even when insert throws.
        database.beginTransaction();

        try {
            WorkTagDao dao = (WorkTagDao) this.context;
            dao.insert(systemIdInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }

    /**
     * Three independent blocks, each run only when the holder resolved from its slot has non-null
     * storage. The context, list and cache slots must hold the lazy holders set up by
     * initLazyHolders.
     */
    public final void updateStoredAppInfo(int osVersion, String appVersion) {
        // store a fresh app token, and report a change when a different one was stored
        if (((ConfigHolder) ((LazyValue) this.context).getValue()).storage != null) {
            CoreSettings settings = CoreSettings.getInstance();
            // When no settings instance exists, the stored token counts as null; a blank token is
            // treated the same. Both lead to the else branch, which writes a token without posting
            // an event.
            String storedToken = settings == null ? null : CoreSettings.getInstance().getAppToken();
            boolean isBlankOrNull = storedToken == null || StringsKt.isBlank(storedToken);
            if (!isBlankOrNull) {
                // A second call to generateToken supplies the value that is written after the
                // comparison fails.
                if (!Intrinsics.areEqual(CoreSettings.getInstance() != null ? CoreSettings.getInstance().getAppToken() : null, LazyContext.generateToken())) {
                    String token = LazyContext.generateToken();
                    if (CoreSettings.getInstance() != null) {
                        SharedPreferences.Editor editor = CoreSettings.getInstance().editor;
                        if (editor != null) {
                            // apply() queues the write to disk asynchronously instead of blocking
                            // the caller.
                            editor.putString("ib_app_token", token).apply();
                        }
                    }

                    TokenChanged tokenChanged = TokenChanged.instance;
                    EventBus.bus.post(tokenChanged);
                }
            } else {
                String token = LazyContext.generateToken();
                if (CoreSettings.getInstance() != null) {
                    SharedPreferences.Editor editor = CoreSettings.getInstance().editor;
                    if (editor != null) {
                        editor.putString("ib_app_token", token).apply();
                    }
                }
            }
        }

        // store the OS version, and report a change when a different one was stored
        if (((SessionHolder) ((LazyValue) this.list).getValue()).storage != null) {
            // -1 marks a missing "os_version" key, both here and in the reads below.
            int storedOsVersion = -1;
            SharedPreferences store;
            int osVersionInPrefs;
            if (CoreSettings.getInstance() != null && (store = CoreSettings.getInstance().apmStore) != null) {
                osVersionInPrefs = store.getInt("os_version", -1);
            } else {
                osVersionInPrefs = -1;
            }
            // On the first run the version is only written. Later runs post an event only on a
            // difference: stored 30 with osVersion 33 writes 33 and posts, while stored 33 does
            // nothing.
            boolean hasStoredOsVersion = osVersionInPrefs != -1;
            if (hasStoredOsVersion) {
                if (CoreSettings.getInstance() != null) {
                    SharedPreferences currentStore = CoreSettings.getInstance().apmStore;
                    if (currentStore != null) {
                        storedOsVersion = currentStore.getInt("os_version", -1);
                    }
                }
                if (storedOsVersion != osVersion) {
                    if (CoreSettings.getInstance() != null) {
                        SharedPreferences.Editor editor = CoreSettings.getInstance().editor;
                        if (editor != null) {
                            editor.putInt("os_version", osVersion).apply();
                        }
                    }

                    OsVersionChanged osVersionChanged = OsVersionChanged.instance;
                    EventBus.bus.post(osVersionChanged);
                }
            } else {
                if (CoreSettings.getInstance() != null) {
                    SharedPreferences.Editor editor = CoreSettings.getInstance().editor;
                    if (editor != null) {
                        editor.putInt("os_version", osVersion).apply();
                    }
                }
            }
        }

        // report a change of the SDK version
        if (((UserHolder) ((LazyValue) this.cache).getValue()).storage != null) {
            // The event is posted only when an SDK version is known and differs from the string
            // "12.9.0". reset() runs whenever this block is entered, whether or not an event was
            // posted.
            if (LazyContext.getSdkVersion() != null && !Intrinsics.areEqual(LazyContext.getSdkVersion(), "12.9.0")) {
                VersionChanged versionChanged = VersionChanged.instance;
                EventBus.bus.post(versionChanged);
            }

            LazyContext.reset();
        }
    }

    /**
     * Requires source to hold the chat id. The method appends an outgoing video message, then
     * finds that message again through the cache to mark its attachment encoded, and finally opens
     * the chat screen.
     */
    public final void handleVideoAttachment(Uri videoUri) {
        if (videoUri != null) {
            String chatId = (String) this.source;
            Message2 newMessage = new Message2(ApmEmptyState.getDeviceId(), ApmEmptyState.getSessionId(), com.bumptech.glide.d_2.R());
            newMessage.chatId = chatId;
            newMessage.text = "";
            newMessage.createdAt = DateParser.now();
            newMessage.updatedAt = DateParser.now();
            newMessage.outgoing = true;
            newMessage.type = 1;
            newMessage.outgoing = true;

            Attachment attachment = new Attachment();
            attachment.fileName = videoUri.getLastPathSegment();
            attachment.filePath = videoUri.getPath();
            attachment.mimeType = "extra_video";
            attachment.storageMode = "offline";
            attachment.encoded = false;
            // remember the new message's id
            this.context = newMessage.id;
            // Status 1 here is raised to 2 in the second pass once the attachment is marked
            // encoded.
            newMessage.status = 1;
            newMessage.attachments.add(attachment);
            Chat2 chat = AbstractPrefsHelper.findChatById(chatId);
            if (chat != null) {
                ArrayList<Message2> msgs = chat.messages;
                if (msgs != null) {
                    // State 1 becomes 4, state 4 stays 4, and any other state becomes 2. The
                    // message is appended and cached only when the chat and its message list
                    // exist.
                    int state = chat.state;
                    if (state == 1) {
                        chat.state = 4;
                    } else if (state != 4) {
                        chat.state = 2;
                    }
                    msgs.add(newMessage);
                    MemoryCache chatsCache = AbstractPrefsHelper.getChatsCache();
                    if (chatsCache != null) {
                        chatsCache.put(chat.id, chat);
                    }
                }
            }
            // we need to update chat from cache
            Chat2 cachedChat = AbstractPrefsHelper.findChatById((String) this.source);
            if (cachedChat != null) {
                List<Message2> msgs2 = cachedChat.messages;
                String messageId = (String) this.context;

                // Every message whose id equals the stored id is updated, not only the first
                // match.
                for (int i = 0; i < msgs2.size(); i++) {
                    Message2 message = msgs2.get(i);
                    CoreLog.debug("IBG-Core", "getting message with ID: " + message.id);
                    if (message.id.equals(messageId)) {
                        // Attachments with a null or different mime type are skipped. The break
                        // stops after the first video attachment, so any later ones are left
                        // unchanged.
                        for (Attachment a : message.attachments) {
                            if (a.mimeType == null || !a.mimeType.equals("extra_video")) {
                                continue;
                            }
                            CoreLog.debug("IBG-Core", "Setting attachment type to Video");
                            a.fileName = videoUri.getLastPathSegment();
                            a.filePath = videoUri.getPath();
                            a.encoded = true;
                            break;
                        }
                        // Set even when the message has no video attachment.
                        message.status = 2;
                    }
                }
                MemoryCache chatsCache = AbstractPrefsHelper.getChatsCache();
                if (chatsCache != null) {
                    chatsCache.put(cachedChat.id, cachedChat);
                }
                CoreLog.debug("IBG-Core", "video is encoded and updated in its message");
                // trigger sync
                if (ContextHolder.getContext() != null) {
                    // Sync is requested only when a context is available.
                    PushManager.getInstance().sync();
                }
            } else {
                CoreLog.error("IBG-Core", "Hanging Chat is null and can't be updated");
            }
        }
        // Runs even when videoUri is null. It opens the chat named by source on the current
        // activity and is skipped when there is no current activity.
        Activity activity = ActivityState.instance.getCurrentActivity();
        if (activity != null) {
            activity.startActivity(ChatIntents.createChatIntent(activity, (String) this.source));
        }
    }

    // reuses the wrapper already made for this handle, otherwise creates one
    public final ActionModeWrapper findOrCreateWrapper(ActionModeHandle actionModeHandle) {
        // Matches handles by identity (==), not equals, and skips null entries. A handle not yet
        // seen gets a new wrapper, which is appended to the list.
        int size = ((ArrayList) this.list).size();
        int i = 0;
        while (i < size) {
            ActionModeWrapper wrapper = (ActionModeWrapper) ((ArrayList) this.list).get(i);
            if (wrapper != null && wrapper.handle == actionModeHandle) {
                return wrapper;
            }
            ++i;
        }
        ActionModeWrapper newWrapper = new ActionModeWrapper((Context) this.context, actionModeHandle);
        ((ArrayList) this.list).add(newWrapper);
        return newWrapper;
    }

    // wraps each menu once and caches the wrapper
    public final Menu wrapMenu(BackingMenu backingMenu) {
        // Keyed by the BackingMenu, so repeated calls for one menu return the same wrapper object.
        Menu menu = (Menu) ((androidx.collection.l_2) this.cache).get(backingMenu);
        if (menu == null) {
            menu = new MenuWrapper((Context) this.context, backingMenu);
            ((androidx.collection.l_2) this.cache).put(backingMenu, menu);
        }
        return menu;
    }

    @Override
    public final boolean onActionItemClicked(ActionModeHandle actionModeHandle, MenuItem menuItem) {
        // The action-mode wrapper is reused across calls, but a new MenuItemWrapper is built on
        // every click. menuItem must be a CompatMenuItem or the cast fails.
        return ((android.view.ActionMode.Callback) this.source).onActionItemClicked(
                this.findOrCreateWrapper(actionModeHandle),
                new MenuItemWrapper((Context) this.context, (CompatMenuItem) menuItem));
    }

    @Override
    public final boolean onPrepareActionMode(ActionModeHandle actionModeHandle, BackingMenu backingMenu) {
        // The wrapper from findOrCreateWrapper is the same object across create, prepare, click
        // and destroy, so the delegate sees one ActionMode per handle.
        return ((android.view.ActionMode.Callback) this.source).onPrepareActionMode(
                this.findOrCreateWrapper(actionModeHandle),
                this.wrapMenu(backingMenu));
    }

    @Override
    public final boolean onCreateActionMode(ActionModeHandle actionModeHandle, BackingMenu backingMenu) {
        // The menu wrapper from wrapMenu is cached, so create and prepare pass the same Menu
        // object for one backing menu.
        return ((android.view.ActionMode.Callback) this.source).onCreateActionMode(
                this.findOrCreateWrapper(actionModeHandle),
                this.wrapMenu(backingMenu));
    }

    @Override
    public final void onDestroyActionMode(ActionModeHandle actionModeHandle) {
        ((android.view.ActionMode.Callback) this.source).onDestroyActionMode(
                this.findOrCreateWrapper(actionModeHandle));
    }

    // inserts one row; returns the new row id, or -1 on failure
    @Override
    public final Object run() {
        ((DatabaseManager) cache).open();
        Long result;
        try {
            if (((DatabaseManager) cache).isOpen()) {
                result = ((DatabaseManager) cache).database.insertOrThrow((String) source, (String) this.context, ((RowValues) list).toContentValues());
            } else {
                ((DatabaseManager) cache).reportFailure("DB insertion failed, database not initialized");
                result = -1L;
            }
        } catch (Exception e) {
            ErrorReporter.report(0, "DB insertion failed: " + e.getMessage() + Arrays.toString(e.getStackTrace()), e);
            ((DatabaseManager) cache).reportFailure("DB insertion failed due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));
            result = -1L;
        } catch (OutOfMemoryError e) {
            ErrorReporter.report(0, "DB insertion failed: " + e.getMessage() + Arrays.toString(e.getStackTrace()), e);
            ((DatabaseManager) cache).reportFailure("DB insertion failed due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));
            result = -1L;
        }
        return result;
    }

    private void initLazyHolders() {
        // source gets the LazyContext instance. Initializer indices 0, 1 and 2 go to context, list
        // and cache, which updateStoredAppInfo reads as config, session and user holders.
        LazyContext lazyContext = LazyContext.getInstance();
        source = lazyContext;
        HolderInitializer configInitializer = new HolderInitializer(this, 0);
        context = new LazyHolder(configInitializer);
        HolderInitializer sessionInitializer = new HolderInitializer(this, 1);
        list = new LazyHolder(sessionInitializer);
        HolderInitializer userInitializer = new HolderInitializer(this, 2);
        cache = new LazyHolder(userInitializer);
    }

    // kind 7 leaves all slots empty, kind 8 sets up the lazy holders, any other kind the pools
    private void initForKind(int kind) {
        // Kind 7 returns with every slot null. The pool path gives three BoundedPools built with
        // (256, 0) and a 32-slot PoolEntry array whose entries start null.
        if (kind != 7) {
            if (kind != 8) {
                source = new BoundedPool(256, 0);
                context = new BoundedPool(256, 0);
                list = new BoundedPool(256, 0);
                cache = new PoolEntry[32];
                return;
            }
            initLazyHolders();
            return;
        }
    }
}
