/*
 * Wraps the application type string given to the constructor in a snapshot state, read and written
 * through the public field.
 */
package app.formstate;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.bumptech.glide.e_2;

import vl.x_2;

public final class ApplicationTypeState {
    public final ParcelableSnapshotMutableState<String> applicationType;

    public ApplicationTypeState(String applicationType) {
        x_2.m(applicationType, "applicationType");
        this.applicationType = e_2.X(applicationType);
    }
}
