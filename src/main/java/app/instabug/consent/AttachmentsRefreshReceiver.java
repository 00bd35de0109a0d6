/*
 * Broadcast receiver that logs and asks the fragment's AttachmentsPresenter to refresh on every
 * intent it gets, whatever the intent contains. It does nothing while the fragment has no activity
 * or no presenter.
 */
package app.instabug.consent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.InstabugLog;

public final class AttachmentsRefreshReceiver extends BroadcastReceiver {
    public final AttachmentsFragment fragment;

    public AttachmentsRefreshReceiver(AttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        InstabugLog.debug("IBG-BR", "Refreshing Attachments");
        if (fragment.getActivity() != null && fragment.presenter != null) {
            ((AttachmentsPresenter) fragment.presenter).refresh();
        }
    }
}
