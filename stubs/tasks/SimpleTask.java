// The reporting SDK's crash feature tasks (tasks.SimpleTask; missing from the tree), picked by kind, as
// app.event.WatchdogListener and crash.CrashPlugin run them. Kind 2, moved with its text kept from the
// merged hub app.dairy.support.BackgroundTask (where no caller picks it): the stale ANR state files
// are cleaned, then the stored ANRs are sent.
package tasks;

import anr.AnrManager;
import app.apmdb.ApmDbHandle;
import app.diary.forms.ExceptionFilter;
import app.util.ActivityUtils;
import common.SharedUtils;
import database.DatabaseManager;
import logging.InstabugLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class SimpleTask implements Runnable {
    public final int taskId;

    public SimpleTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 2: {
                // Locking on SharedUtils.class keeps the scan and the deletes from overlapping
                // with other code that holds the same lock.
                synchronized (SharedUtils.class) {
                    ArrayList staleFiles = ActivityUtils.listFiles("files:anr_state:");
                    if (!staleFiles.isEmpty()) {
                        InstabugLog.verbose("IBG-CR", "Found " + staleFiles.size() + " stale ANR state files on disk, cleaning ...");
                        ArrayList anrIds = InstabugLog.getAnrIds();
                        for (File file : (ArrayList<File>) staleFiles) {
                            // Each file has its own try, so one failing file is logged and the
                            // remaining files are still checked.
                            try {
                                // A state file is still in use while an ANR id contains its name suffix.
                                boolean inUse = false;
                                Iterator idIterator = anrIds.iterator();
                                while (idIterator.hasNext()) {
                                    String anrId = (String) idIterator.next();
                                    // The suffix skips the 9 characters of "anr_state" plus one
                                    // separator: "anr_state_abc" gives "abc". A name without
                                    // "anr_state" gets indexOf -1, so the suffix starts at index
                                    // 9. A name shorter than that throws, and the catch below logs
                                    // it.
                                    if (anrId != null && anrId.contains(file.getName()
                                            .substring(file.getName().indexOf("anr_state") + 9 + 1))) {
                                        inUse = true;
                                        break;
                                    }
                                }
                                // Only files whose suffix is found in no ANR id are deleted. A
                                // failed delete is logged and is not retried.
                                if (!inUse) {
                                    if (file.delete()) {
                                        InstabugLog.verbose("IBG-CR", "file " + file.getName() + " is deleted");
                                    } else {
                                        InstabugLog.verbose("IBG-CR", "file " + file.getName() + " is not deleted");
                                    }
                                }
                            } catch (Exception exception) {
                                InstabugLog.error("IBG-CR", "Error: " + exception.getMessage() + " while cleaning stale ANR state files");
                                ExceptionFilter.report(0, "can't clean Stale ANR State Files", exception);
                            }
                        }
                    }
                }
                ApmDbHandle apmDbHandle = ApmDbHandle.getInstance();
                DatabaseManager database = apmDbHandle.getDatabase();
                int anrCount = (int) database.count("anrs_table");
                synchronized (database) {
                }
                // The ANR sync runs only when anrs_table has at least one row.
                if (anrCount > 0) {
                    AnrManager.getInstance().sync();
                }
                return;
            }
            default:
                throw new IllegalStateException("SimpleTask kind " + this.taskId + " is not written yet");
        }
    }
}
