/*
 * Runnable for the two outcomes of a storage permission request, chosen by mode, and in both it
 * casts view to AttachmentsFragment. Mode 0 logs and shows the permission rationale. Any other
 * mode logs the grant, sets b to true and c to 3 on the m_2.d() instance, calls
 * BugReportStore.getInstance2 and ReportSettings.update, and only then opens the gallery.
 */
package app.instabug.consent;

import bugreport.BugReportStore;
import logging.InstabugLog;
import app.report.ReportSettings;

public final class PermissionResultTask implements Runnable {
    public final int mode;
    public final ReportingView view;

    public PermissionResultTask(ReportingView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                InstabugLog.debug("IBG-BR", "Showing storage permission rational dialog");
                ((AttachmentsFragment) view).showPermissionRationale();
                break;
            default:
                InstabugLog.debug("IBG-BR", "READ_EXTERNAL_STORAGE Permission granted");
                com.instabug.bug.m_2 bugState = com.instabug.bug.m_2.d();
                bugState.b = true;
                bugState.c = 3;
                BugReportStore.getInstance2();
                ReportSettings.update();
                ((AttachmentsFragment) view).openGallery();
                break;
        }
    }
}
