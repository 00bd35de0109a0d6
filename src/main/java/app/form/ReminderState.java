/*
 * Holds a reminder's product name and reason as plain strings and its start and end times as
 * observable state. The constructor sets loading to true. populate then copies an entry in,
 * turning null text into empty strings and wrapping each time in a new f0_2.
 */
package app.form;

import a2.f0_2;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.executor.ExecutorUtils;

import com.bumptech.glide.e_2;

import reminder.ReminderEntry;

public final class ReminderState {
    /**
     * These are plain String fields, not snapshot state, so composables are not told when populate
     * changes them.
     */
    public String productName = "";
    public String reason = "";
    public final ParcelableSnapshotMutableState startTime =
            ExecutorUtils.newMutableFrame(null, 0L, 7);
    public final ParcelableSnapshotMutableState endTime =
            ExecutorUtils.newMutableFrame(null, 0L, 7);
    public final ParcelableSnapshotMutableState loading;

    public ReminderState() {
        // The returned state is not kept.
        e_2.X(Boolean.FALSE);
        this.loading = e_2.X(Boolean.TRUE);
    }

    public final void populate(ReminderEntry entry) {
        String productName = entry.productName;
        if (productName == null) {
            productName = "";
        }
        this.productName = productName;
        String reason = entry.reason;
        if (reason == null) {
            reason = "";
        }
        this.reason = reason;
        this.startTime.setValue(new f0_2(entry.startTime, 0L, 6));
        this.endTime.setValue(new f0_2(entry.endTime, 0L, 6));
    }
}
