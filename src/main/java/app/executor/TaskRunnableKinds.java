/*
 * Runs one deferred action chosen by an int mode, casting the stored owner and arguments to
 * whatever types that mode expects. Modes 0 and 1 run a wrapped Runnable, either at background
 * priority with failures logged, or while recording the running thread. Mode 4 saves an
 * announcement and clears the announcement caches, mode 5 captures and reschedules a snapshot, and
 * mode 6 builds and shows the Salesforce dev-support dialog. Modes 7 and 8 show toasts, and every
 * other mode, including 2 and 3, goes to ModuleReadyHandler.a. The creator must pair each mode
 * with matching owner and argument types, or the casts throw ClassCastException.
 */
package app.executor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.fonterra.dairydiary.beta1.R;
import com.instabug.library.core.ui.BaseFragmentActivity;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.SurveyPlugin;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyHandler;

import logging.InstabugLog;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import announcements.AnnouncementAction;

import app.announcements.AnnouncementContract;
import app.announcements.AnnouncementFragmentRemover;
import app.announcements.AnnouncementHeightUpdater;

import announcementcache.AnnouncementCacheManager;

import app.compose.shared.AppUtils;
import app.compose.shared.DairyHelpers;

import app.apmdb.ApmDbHandle;
import database.SalesforceActivityDelegate;
import devsupport.DevAction;
import devsupport.DevActionClickListener;
import devsupport.DevDialogCancelListener;

import functions.SnapshotGetter;

import io.UserAccountRepo;

import messages.ToastMessage;

import preferences.CoreSettings;

import scheduling.AnnouncementManager;

import screenlock.BiometricAuthManager;
import screenlock.BiometricSignoutHandler;
import screenlock.ScreenLockToaster;

import snapshots.SnapshotScheduler;

/**
 * Runs one of several deferred actions, selected by its mode, on the
 * owner and argument it was created with.
 */
// The modes of app.executor.TaskRunnable that wait (the SDK's thread factory and interrupting
// executor, the announcement's answer kept, the snapshot scheduler, the Salesforce dev menu, the screen
// lock toasts, the Marketing Cloud module handler), text kept.
public final class TaskRunnableKinds implements Runnable {

    /**
     * The mode picks the switch branch; owner and arguments are untyped and only take on meaning
     * once that branch casts them.
     */
    public final int mode;
    public final Object owner;
    public final Object arguments;

    /**
     * The task and onResults arguments are stored as owner and arguments.
     */
    public TaskRunnableKinds(int mode, Object task, Object onResults) {
        this.mode = mode;
        owner = task;
        arguments = onResults;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object owner = this.owner;
        Object arguments = this.arguments;
        switch (mode) {
            case 0 :
                NamedThreadFactory factory = (NamedThreadFactory) owner;
                Runnable runnable = (Runnable) arguments;
                String prefix = factory.prefix;
                // Any Throwable from the task is logged under "IBG-Core" along with the factory's
                // prefix, then swallowed, so it never escapes run.
                try {
                    // The value 10 is Android's background thread priority, applied to the current
                    // thread before the task runs.
                    android.os.Process.setThreadPriority(10);
                    runnable.run();
                } catch (Throwable t) {
                    InstabugLog.logMessage("IBG-Core", "Creating new thread (" +
                            prefix + ") threw an exception: " + t);
                }
                return;
            case 1 :
                InterruptingExecutor executor = (InterruptingExecutor) owner;
                Runnable active = (Runnable) arguments;
                int id = InterruptingExecutor.$stable;
                // While the task runs, worker holds the current thread; the finally block resets
                // it to null even if the task throws, so it is not left pointing at a finished
                // thread.
                executor.worker = Thread.currentThread();
                try {
                    // A null task is skipped, but worker is still set and then cleared.
                    if (active != null) {
                        active.run();
                    }
                } finally {
                    executor.worker = null;
                }
                return;
            case 4 :
                AnnouncementHeightUpdater updater = (AnnouncementHeightUpdater) owner;
                AnnouncementAction announcement = (AnnouncementAction) arguments;
                // The announcement is saved before the view is checked, so it is stored even when
                // the screen is already gone.
                AppUtils.saveAnnouncement(announcement);
                // The last announcement time is updated only when announcement settings exist.
                if (CoreSettings.getAnnouncementSettings() != null) {
                    CoreSettings.getAnnouncementSettings().setLastAnnouncementTime(TimeUtils.currentTimeMillis());
                }
                // The view is held weakly; if it has been collected or its C() is null, the cache
                // clearing and fragment removal below are skipped.
                AnnouncementContract announcementContract = (AnnouncementContract) ((WeakReference) updater.viewReference).get();
                if (announcementContract != null
                        && ((BaseFragmentActivity) announcementContract).C() != null) {
                    // Type 100 also deletes every row of announcement_assets_table in one
                    // transaction, under the DairyHelpers class lock.
                    if (announcement.type == 100) {
                        synchronized (DairyHelpers.class) {
                            final SalesforceActivityDelegate internalAuthContentProvider = ApmDbHandle.getInstance().openDatabase();
                            try {
                                internalAuthContentProvider.beginTransaction();
                                internalAuthContentProvider.delete(
                                        "announcement_assets_table",
                                        null,
                                        null
                                );
                                internalAuthContentProvider.setTransactionSuccessful();
                            } finally {
                                // Calling endTransaction in finally commits only if
                                // setTransactionSuccessful was reached; if the delete threw, the
                                // transaction ends without committing.
                                internalAuthContentProvider.endTransaction();
                                // waits until no other thread holds the database monitor
                                synchronized (internalAuthContentProvider) {
                                }
                            }
                        }
                    }
                    // The cache is cleared on this thread, while the fragment removal is posted to
                    // the activity's UI thread.
                    AnnouncementCacheManager instance = AnnouncementCacheManager.getInstance();
                    instance.clear();
                    ((AnnouncementActivity) announcementContract).runOnUiThread(new AnnouncementFragmentRemover((AnnouncementActivity) announcementContract));
                }
                return;
            case 5 :
                SnapshotScheduler scheduler = (SnapshotScheduler) owner;
                SnapshotGetter snapshotGetter = (SnapshotGetter) arguments;
                scheduler.captureWith(snapshotGetter);
                scheduler.scheduleAfter(2L);
                return;
            case 6 :
                SalesforceSDKManager sdkManager = (SalesforceSDKManager) owner;
                Activity frontActivity = (Activity) arguments;
                // The LinkedHashMap keeps one iteration order for keys and values, so dialog item
                // i (a label) matches devActions[i] in the click listener.
                LinkedHashMap devActionsByLabel = sdkManager.j(frontActivity);
                DevAction[] devActions = (DevAction[]) devActionsByLabel.values().toArray(new DevAction[0]);
                // The dark dialog style is used when t() returns true; the built dialog is kept in
                // sdkManager.y and then shown.
                sdkManager.y = new AlertDialog.Builder(frontActivity, sdkManager.t() ? R.style.SalesforceSDK_AlertDialog_Dark : R.style.SalesforceSDK_AlertDialog).setItems((CharSequence[]) devActionsByLabel.keySet().toArray(new String[0]), new DevActionClickListener(sdkManager, devActions)).setOnCancelListener(new DevDialogCancelListener(sdkManager)).setTitle(R.string.sf__dev_support_title).create();
                sdkManager.y.show();
                return;
            case 7 :
                ScreenLockToaster toaster = (ScreenLockToaster) owner;
                ToastMessage toastMessage = (ToastMessage) arguments;
                Context context = toaster.context;
                // The text is looked up from the message's resource id and shown with the
                // application context.
                Toast.makeText(context.getApplicationContext(), context.getString(toastMessage.messageResId), Toast.LENGTH_SHORT).show();
                return;
            case 8:
                BiometricSignoutHandler signoutHandler = (BiometricSignoutHandler) owner;
                UserAccountRepo account = (UserAccountRepo) arguments;
                BiometricAuthManager authManager = signoutHandler.authManager;
                // The sign-out message resource is formatted with the account's username and shown
                // as a long toast.
                String string = authManager.appContext.getString(R.string.sf__biometric_signout_user, account.username);
                Toast.makeText(authManager.appContext, string, Toast.LENGTH_LONG).show();
                return;
            default:
                // Modes 2, 3 and any value not listed end here.
                ModuleReadyHandler.a((ModuleReadyHandler) owner, (ModuleInterface) arguments);
        }
    }

}
