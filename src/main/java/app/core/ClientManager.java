/*
 * One class serves several unrelated roles: each constructor writes a role code into type and
 * fills the untyped primary, secondary and tertiary slots with that role's objects. The account
 * role (type 8) decrypts stored user data from AccountManager into a client, or starts the login
 * screen when there is no account. The disk-cache role (type 4) hands out an entry's dirty file.
 * The node role (type 2) keeps a sorted node set with optional depth checks, and the Glide role
 * (type 3) builds the registry once. A method's casts match only the role whose constructor filled
 * those slots. getInstance lazily keeps one variant-7 instance.
 */
package app.core;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;

import com.instabug.library.internal.video.RequestPermissionActivity;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import app.diary.forms.ExceptionFilter;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import state.ObservableState;

import nodes.NodeSet;

public final class ClientManager implements supply.ValueSupplier, com.bumptech.glide.manager.p_2, app.events2.LifecycleHandler {
    /**
     * Shared instance, created by getInstance on its first call using variant 7.
     */
    public static ClientManager instance;
    /**
     * Role code written by each constructor. Within this class only toString reads it, giving type
     * 2 its own text.
     */
    public int type;
    /**
     * Meaning depends on the role. The Glide role uses it as the set-once guard in get. The node
     * role runs the depth map checks in addNode and removeNode only while it is true. The account
     * role and every variant other than 7 start with it true.
     */
    public boolean active;
    /**
     * Untyped slots: what each holds depends on the constructor, and methods cast it back to the
     * type their role stored.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    /**
     * Type 6: an eleven-entry y_2 array goes in primary, the report source in secondary and the
     * logger in tertiary.
     */
    public ClientManager(bugreport.ReportSource source, logging.AppLogger iLogger) {
        this.type = 6;
        androidx.emoji2.text.y_2[] entries = new androidx.emoji2.text.y_2[11];
        this.primary = entries;
        this.active = false;
        this.secondary = source;
        this.tertiary = iLogger;
        // Arrays.fill stores the one EmptySlot object in all eleven entries, so they share a
        // single instance.
        Arrays.fill(entries, new slots.EmptySlot());
    }
    /**
     * Type 9: the pager source goes in primary, a fresh PagerBuffer in secondary and
     * CaptureState.INITIAL in tertiary.
     */
    public ClientManager(pager.PagerSource pagerSource) {
        this.type = 9;
        this.active = false;
        this.primary = pagerSource;
        this.tertiary = app.touch.CaptureState.INITIAL;
        this.secondary = new pager.PagerBuffer();
    }
    /**
     * Type 2, the node role. tertiary is a NodeSet ordered by the NodeComparator in secondary.
     * primary is a lazy map from node to recorded depth, which addNode and removeNode consult only
     * while active is true; this constructor leaves active false.
     */
    public ClientManager() {
        this.type = 2;
        this.active = false;
        kotlin.LazyThreadSafetyMode[] modes = kotlin.LazyThreadSafetyMode.values();
        this.primary = ExceptionFilter.lazyOf(factories.MapFactory.INSTANCE);
        this.secondary = new state.NodeComparator(1);
        this.tertiary = new NodeSet((Comparator) this.secondary);
    }
    /**
     * Type 8, the account role used by createClient, getAccountByName and authenticate. primary is
     * the context's AccountManager, secondary the account type searched for, and tertiary the
     * login options that become extras for the login screen.
     */
    public ClientManager(Context context, String accountType, rest.LoginConfig loginOptions) {
        this.type = 8;
        this.primary = AccountManager.get(context);
        this.secondary = accountType;
        this.tertiary = loginOptions;
        this.active = true;
    }
    /**
     * Type 3, the Glide role: the Glide object and the module list are kept for the single
     * registry build in get.
     */
    public ClientManager(com.bumptech.glide.b_2 glide, ArrayList list, app.crash.ComposeHelper recyclerViewTarget) {
        this.type = 3;
        this.primary = glide;
        this.secondary = list;
        this.tertiary = recyclerViewTarget;
    }
    /**
     * Type 0: primary holds the item index wrapped in an EventScheduler and secondary holds the
     * offset, each passed through e_2.X. setScrollPosition later treats both as ObservableState.
     */
    public ClientManager(int index, int offset) {
        this.type = 0;
        this.primary = com.bumptech.glide.e_2.X(new EventScheduler(index));
        this.secondary = com.bumptech.glide.e_2.X(offset);
    }
    /**
     * Any variant other than 7 stores the variant as type, gets two empty lists and a plain Object
     * in tertiary, and sets active true. Variant 7, used by getInstance, gets a RecordingState, an
     * event bus subscription and a lifecycle subscriber instead.
     */
    public ClientManager(int variant) {
        this.type = variant;
        if (variant != 7) {
            this.tertiary = new Object();
            this.primary = new ArrayList<>();
            this.secondary = new ArrayList<>();
            this.active = true;
            return;
        }
        this.tertiary = null;
        this.active = false;
        this.primary = new capture.RecordingState();
        // secondary is still null here, so this call always creates a new event bus subscription.
        subscribe();
        // tertiary was just set to null and subscribe writes only secondary, so this branch always
        // runs on the variant-7 path.
        if ((eventbus.LifecycleSubscriber) this.tertiary == null) {
            eventbus.LifecycleSubscriber subscriber = locator.ServiceLocator.createLifecycleSubscriber(this);
            this.tertiary = subscriber;
            subscriber.subscribe();
        }
    }
    /**
     * Type 5: the listener goes in primary, the supplier in secondary, and a ConnectivityReceiver
     * bound to this instance in tertiary.
     */
    public ClientManager(suppliers.ServiceSupplier supplier, com.bumptech.glide.manager.o_2 listener) {
        this.type = 5;
        this.tertiary = new receivers.ConnectivityReceiver(this, 1);
        this.secondary = supplier;
        this.primary = listener;
    }
    /**
     * The int argument is ignored; construction is the same as the two-argument form.
     */
    public ClientManager(diskcache.DiskCache cache, diskcache.CacheEntry entry, int unused) {
        this(cache, entry);
    }
    /**
     * Type 4, the disk-cache editor. tertiary is the cache and primary the entry being edited.
     * secondary holds one flag per cache value, sized valueCount, only when the entry is not yet
     * readable; for a readable entry it stays null.
     */
    public ClientManager(diskcache.DiskCache cache, diskcache.CacheEntry entry) {
        this.type = 4;
        this.tertiary = cache;
        this.primary = entry;
        this.secondary = entry.readable ? null : new boolean[cache.valueCount];
    }
    /**
     * Requires the account role. Builds a client for the given account from the user data stored
     * in AccountManager, decrypting each value with the SDK key fetched once before the reads.
     */
    public final app.salesforce.auth.CoroutineScopeHolder createClient(Account target) {
        // With no account, or while the SDK manager's n flag is set, a y_2 error with code 7 is
        // built, passed to c0_2.q0 with the tag and message, and thrown.
        if (target == null) {
            androidx.fragment.app.y_2 loginService = new androidx.fragment.app.y_2("No user account found", 7);
            kotlinx.coroutines.c0_2.q0("ClientManager", "No user account found", loginService);
            throw loginService;
        } else if (SalesforceSDKManager.n().n) {
            androidx.fragment.app.y_2 loginService = new androidx.fragment.app.y_2("User is logging out", 7);
            kotlinx.coroutines.c0_2.q0("ClientManager", "User is logging out", loginService);
            throw loginService;
        } else {
            String encryptionKey = SalesforceSDKManager.m();
            // These fields are decrypted even when absent. From first_name onward, each value is
            // decrypted only when it is stored, so a missing optional field stays null instead of
            // reaching decrypt.
            String key = ExceptionFilter.decrypt(((AccountManager) this.primary).getUserData(target, "authtoken"), encryptionKey);
            ExceptionFilter.decrypt(((AccountManager) this.primary).getPassword(target), encryptionKey);
            String loginUrl = ExceptionFilter.decrypt(((AccountManager) this.primary).getUserData(target, "loginUrl"), encryptionKey);
            String identityUrl = ExceptionFilter.decrypt(((AccountManager) this.primary).getUserData(target, "id"), encryptionKey);
            String instanceUrl = ExceptionFilter.decrypt(((AccountManager) this.primary).getUserData(target, "instanceUrl"), encryptionKey);
            String orgId = ExceptionFilter.decrypt(((AccountManager) this.primary).getUserData(target, "orgId"), encryptionKey);
            String userId = ExceptionFilter.decrypt(((AccountManager) this.primary).getUserData(target, "userId"), encryptionKey);
            String username = ExceptionFilter.decrypt(((AccountManager) this.primary).getUserData(target, "username"), encryptionKey);
            // authAccount is taken as stored, without decryption.
            String accountName = ((AccountManager) this.primary).getUserData(target, "authAccount");
            String lastName = ExceptionFilter.decrypt(((AccountManager) this.primary).getUserData(target, "last_name"), encryptionKey);
            String email = ExceptionFilter.decrypt(((AccountManager) this.primary).getUserData(target, "email"), encryptionKey);
            String string = ((AccountManager) this.primary).getUserData(target, "first_name");
            String communityUrl = null;
            String firstName = string != null ? ExceptionFilter.decrypt(string, encryptionKey) : null;
            String string2 = ((AccountManager) this.primary).getUserData(target, "display_name");
            String displayName = string2 != null ? ExceptionFilter.decrypt(string2, encryptionKey) : null;
            String string3 = ((AccountManager) this.primary).getUserData(target, "photoUrl");
            String photoUrl = string3 != null ? ExceptionFilter.decrypt(string3, encryptionKey) : null;
            String string4 = ((AccountManager) this.primary).getUserData(target, "thumbnailUrl");
            String thumbnailUrl = string4 != null ? ExceptionFilter.decrypt(string4, encryptionKey) : null;
            String string5 = ((AccountManager) this.primary).getUserData(target, "lightningDomain");
            String lightningDomain = string5 != null ? ExceptionFilter.decrypt(string5, encryptionKey) : null;
            String string6 = ((AccountManager) this.primary).getUserData(target, "lightningSid");
            String lightningSid = string6 != null ? ExceptionFilter.decrypt(string6, encryptionKey) : null;
            String string7 = ((AccountManager) this.primary).getUserData(target, "vfDomain");
            String vfDomain = string7 != null ? ExceptionFilter.decrypt(string7, encryptionKey) : null;
            String string8 = ((AccountManager) this.primary).getUserData(target, "vfSid");
            String vfSid = string8 != null ? ExceptionFilter.decrypt(string8, encryptionKey) : null;
            String string9 = ((AccountManager) this.primary).getUserData(target, "contentDomain");
            String contentDomain = string9 != null ? ExceptionFilter.decrypt(string9, encryptionKey) : null;
            String string10 = ((AccountManager) this.primary).getUserData(target, "contentSid");
            String contentSid = string10 != null ? ExceptionFilter.decrypt(string10, encryptionKey) : null;
            String string11 = ((AccountManager) this.primary).getUserData(target, "csrfToken");
            String csrfToken = string11 != null ? ExceptionFilter.decrypt(string11, encryptionKey) : null;
            SalesforceSDKManager.n();
            String string12 = ((AccountManager) this.primary).getUserData(target, "communityId");
            String communityId = string12 != null ? ExceptionFilter.decrypt(string12, encryptionKey) : null;
            String string13 = ((AccountManager) this.primary).getUserData(target, "communityUrl");
            if (string13 != null) {
                communityUrl = ExceptionFilter.decrypt(string13, encryptionKey);
            }
            // Required fields are checked after all the reads, in the order authtoken,
            // instanceUrl, userId, orgId. The error names the first missing one, so an account
            // lacking both userId and orgId reports userId.
            if (key == null) {
                throw new androidx.fragment.app.y_2("authtoken", 7);
            } else if (instanceUrl == null) {
                throw new androidx.fragment.app.y_2("instanceUrl", 7);
            } else if (userId == null) {
                throw new androidx.fragment.app.y_2("userId", 7);
            } else if (orgId == null) {
                throw new androidx.fragment.app.y_2("orgId", 7);
            } else {
                try {
                    // The token refresher gets this manager together with the instance URL and the
                    // decrypted token.
                    app.salesforce.auth.TokenRefresher tokenRefresher = new app.salesforce.auth.TokenRefresher(this, instanceUrl, key);
                    rest.AccountInfo accountInfo = new rest.AccountInfo(new URI(instanceUrl), new URI(loginUrl), new URI(identityUrl), accountName, username, userId, orgId, communityId, communityUrl, firstName, lastName, displayName, email, photoUrl, thumbnailUrl, null, lightningDomain, lightningSid, vfDomain, vfSid, contentDomain, contentSid, csrfToken);
                    return new app.salesforce.auth.CoroutineScopeHolder(accountInfo, key, delegates.SalesforceActivityDelegate.SHARED, tokenRefresher);
                } catch (URISyntaxException e) {
                    kotlinx.coroutines.c0_2.C0("ClientManager", "Invalid server URL", e);
                    throw new androidx.fragment.app.y_2(7, "invalid server url", e);
                }
            }
        }
    }
    /**
     * Requires the node role and an attached node, else IllegalStateException. While active is
     * true, the first add records the node's depth in the map, and later adds must see the same
     * depth. A node added at depth 3 and added again at depth 4 fails the check before it reaches
     * the set.
     */
    public final void addNode(nodes.ComposeNodeHolder layoutNode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutNode, "node");
        if (!layoutNode.isAttached()) {
            throw new IllegalStateException("Check failed.");
        }
        if (this.active) {
            // The lazy map is built on its first getValue call.
            Integer num = (Integer) ((Map) ((common.LazyValue) this.primary).getValue()).get(layoutNode);
            if (num == null) {
                ((Map) ((common.LazyValue) this.primary).getValue()).put(layoutNode, layoutNode.depth);
            } else {
                if (num.intValue() != layoutNode.depth) {
                    throw new IllegalStateException("Check failed.");
                }
            }
        }
        ((NodeSet) this.tertiary).add(layoutNode);
    }
    /**
     * Removes the node from the set first. While active is true, it then checks that the depth map
     * agreed: if the set held the node, the map must have held its current depth; if not, the map
     * must not have held it either. The map entry is removed in both cases, even when the check
     * then throws. Returns whether the set contained the node.
     */
    public final boolean removeNode(nodes.ComposeNodeHolder layoutNode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutNode, "node");
        if (!layoutNode.isAttached()) {
            throw new IllegalStateException("Check failed.");
        }
        boolean remove = ((NodeSet) this.tertiary).remove(layoutNode);
        if (this.active) {
            boolean z = true;
            Integer remove2 = (Integer) ((Map) ((common.LazyValue) this.primary).getValue()).remove(layoutNode);
            if (remove) {
                if (remove2 == null || remove2.intValue() != layoutNode.depth) {
                    z = false;
                }
                if (!z) {
                    throw new IllegalStateException("Check failed.");
                }
            } else {
                if (remove2 != null) {
                    z = false;
                }
                if (!z) {
                    throw new IllegalStateException("Check failed.");
                }
            }
        }
        return remove;
    }
    /**
     * Requires the disk-cache role and runs under the cache's lock. While this editor is still the
     * entry's current editor, it returns the entry's dirty file for value 0, creating the cache
     * directory if needed. Otherwise it throws IllegalStateException.
     */
    public final File getFile() {
        synchronized ((diskcache.DiskCache) this.tertiary) {
            Object entry = this.primary;
            if (((diskcache.CacheEntry) entry).currentEditor == this) {
                if (!((diskcache.CacheEntry) entry).readable) {
                    ((boolean[]) this.secondary)[0] = true;
                }
                File file = ((diskcache.CacheEntry) entry).dirtyFiles[0];
                ((diskcache.DiskCache) this.tertiary).directory.mkdirs();
                return file;
            }
            throw new IllegalStateException();
        }
    }
    /**
     * Acts only when logged in and when the prompt has not been shown. It makes sure the event bus
     * subscription is live, then posts a DelayedTask with argument 10 to run 700 ms later. The
     * Handler is bound to the calling thread's Looper, which that thread must have.
     */
    @Override
    public final void checkAndShowPrompt() {
        if (isLoggedIn()) {
            if (!app.text.InstabugUtils.getCoreE().promptShown) {
                subscribe();
                new Handler().postDelayed(new tasks.DelayedTask(10), 700L);
            }
        }
    }
    /**
     * Passes this editor back to the cache's completeEdit with false as the last argument; any
     * IOException from it propagates.
     */
    public final void edit() throws IOException {
        diskcache.DiskCache.completeEdit((diskcache.DiskCache) this.tertiary, this, false);
    }
    /**
     * Keeps at most one live subscription in secondary: a new one is made only when none exists or
     * the stored one is disposed, so repeated calls add no extra subscriptions.
     */
    public final void subscribe() {
        disposables.Subscription current = (disposables.Subscription) this.secondary;
        if (current == null || current.isDisposed()) {
            this.secondary = eventbus.CoreEventBus.getInstance().subscribe(new app.core2.SwitchingListener(this, 3));
        }
    }
    /**
     * Glide role: builds the registry from the Glide object and the module list. active is set
     * before the build and never cleared, so any second call, recursive or later, throws. The
     * trace section is closed in finally even when initialization fails.
     */
    @Override
    public final Object get() {
        if (this.active) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        this.active = true;
        Trace.beginSection("Glide registry");
        try {
            return glideinit.RegistryInitializer.initialize((com.bumptech.glide.b_2) this.primary, (List) this.secondary);
        } finally {
            Trace.endSection();
        }
    }
    /**
     * Requires type 0. Rejects negative indices; the int is compared as a float, which for any int
     * gives the same answer as n >= 0. It then writes the index and the offset only when each
     * differs from the stored value. Index -1 fails with the message Index should be non-negative
     * (-1).
     */
    public final void setScrollPosition(int n, int scrollOffset) {
        boolean b = false;
        if (n >= 0.0f) {
            b = true;
        }
        if (!b) {
            throw new IllegalArgumentException("Index should be non-negative (" + n + ")");
        } else {
            if (n != ((EventScheduler) ((ObservableState) this.primary).getValue()).value) {
                ((ObservableState) this.primary).setValue(new EventScheduler(n));
            }
            if (scrollOffset != ((Number) ((ObservableState) this.secondary).getValue()).intValue()) {
                ((ObservableState) this.secondary).setValue(scrollOffset);
            }
        }
    }
    /**
     * Returns the current account held by AccountStore; authenticate treats a null result as no
     * login.
     */
    public static Account getCurrentAccount() {
        SalesforceSDKManager.n();
        return accounts.AccountStore.getInstance().getCurrentAccount();
    }
    /**
     * Reads the loggedIn flag of the core state returned by InstabugUtils.getCoreE.
     */
    public final boolean isLoggedIn() {
        return app.text.InstabugUtils.getCoreE().loggedIn;
    }
    /**
     * Creates the shared variant-7 instance on the first call; later calls return the same object.
     */
    public static ClientManager getInstance() {
        if (instance == null) {
            instance = new ClientManager(7);
        }
        return instance;
    }
    /**
     * Requires the account role. Scans the accounts of the stored type in order and returns the
     * first whose name equals str exactly, or null when none does.
     */
    public final Account getAccountByName(String str) {
        for (Account account : ((AccountManager) this.primary).getAccountsByType((String) this.secondary)) {
            if (account.name.equals(str)) {
                return account;
            }
        }
        return null;
    }
    /**
     * Requires the account role. With no current account, it starts the SDK's login activity for
     * result with request code 0. The intent is single-top, limited to this app's package and
     * carries the login options, and the method returns without calling the callback. Otherwise
     * the callback receives the client built by createClient synchronously, and any error from
     * createClient propagates to the caller.
     */
    public final void authenticate(Activity activity, rest.AuthCallback iClientManagerAuthCallback) {
        Account currentAccount = getCurrentAccount();
        Bundle options = ((rest.LoginConfig) this.tertiary).toBundle();
        if (currentAccount == null) {
            String msg1 = app.text.InstabugUtils.appendBoth(new StringBuilder("No account of type "), (String) this.secondary, " found");
            logs.Logger iLogger = kotlinx.coroutines.c0_2.e0();
            iLogger.log(logs.LogLevel.INFO, "ClientManager", msg1);
            Intent intent = new Intent(activity, SalesforceSDKManager.n().j);
            intent.setPackage(activity.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtras(options);
            activity.startActivityForResult(intent, 0);
            return;
        }
        String msg2 = "Found account of type " + (String) this.secondary;
        logs.Logger iLogger = kotlinx.coroutines.c0_2.e0();
        iLogger.log(logs.LogLevel.INFO, "ClientManager", msg2);
        iClientManagerAuthCallback.onResult(createClient(getCurrentAccount()));
    }
    /**
     * Only the node role has its own text, the node set's string; other roles use Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 2: {
                String string = ((NodeSet) this.tertiary).toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "set.toString()");
                return string;
            }
            default: {
                return super.toString();
            }
        }
    }
    /**
     * Opens RequestPermissionActivity with no transition animation only when every check passes.
     * There must be no screen recording and none in progress, and the user must be logged in. A
     * current activity must exist that is not a SkippedActivity. Auto recording must be enabled,
     * build state must be ENABLED, and d_2.f0() must be false. Failing any one check does nothing.
     */
    public final void checkPermissionRequest() {
        settings.SettingsManager.getInstance().getClass();
        if (!settings.SettingsManager.isScreenRecording()) {
            if (!app.text.InstabugUtils.getCoreE().recordingInProgress) {
                if (isLoggedIn()) {
                    Activity currentActivity = app.lifecycle.ActivityState.instance.getCurrentActivity();
                    if (currentActivity != null) {
                        if (!(currentActivity instanceof app.core2.SkippedActivity)) {
                            settings.SettingsManager.getInstance().getClass();
                            if (settings.SettingsManager.isAutoRecordingEnabled()) {
                                if (app.core2.BuildStateHolder.getInstance().state == app.core2.BuildState.ENABLED) {
                                    if (!com.bumptech.glide.d_2.f0()) {
                                        currentActivity.startActivity(new Intent(currentActivity, RequestPermissionActivity.class));
                                        currentActivity.overridePendingTransition(0, 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
