/*
 * Wraps the application method string passed to the constructor in a snapshot state that callers
 * read and write through the public field.
 */
package app.formstate;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.bumptech.glide.e_2;

import vl.x_2;

public final class ApplicationMethodState {
    public final ParcelableSnapshotMutableState<String> applicationMethod;

    public ApplicationMethodState(String applicationMethod) {
        x_2.m(applicationMethod, "applicationMethod");
        this.applicationMethod = e_2.X(applicationMethod);
    }
}
