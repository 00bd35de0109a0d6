// Stand-in for com.bumptech.glide.ChangedFlags, a name the code gives androidx.compose.runtime's
// mutableStateOf (Compose runtime).
package com.bumptech.glide;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    @SuppressWarnings("unchecked")
    public static <T> ParcelableSnapshotMutableState<T> mutableStateOf(T value) {
        return new ParcelableSnapshotMutableState<>(value, (SnapshotMutationPolicy<T>) (SnapshotMutationPolicy<?>) SnapshotMutationPolicy.STRUCTURAL);
    }
}
