/*
 * Holds the observable fields of an item form, all set by initializers. Name, category and notes
 * start empty, isActive starts true, and dateTime is built by ExecutorUtils.newMutableFrame with a
 * null first argument.
 */
package app.form;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.executor.ExecutorUtils;

import com.bumptech.glide.e_2;

public final class FormState {
    public final ParcelableSnapshotMutableState itemName = e_2.X("");
    public final ParcelableSnapshotMutableState itemCategory = e_2.X("");
    public final ParcelableSnapshotMutableState notes = e_2.X("");
    public final ParcelableSnapshotMutableState isActive = e_2.X(Boolean.TRUE);
    public final ParcelableSnapshotMutableState dateTime = ExecutorUtils.newMutableFrame(null, 0L, 7);
}
