/*
 * Creates AccessDateRangeData objects for Android's Parcelable machinery, either rebuilding one
 * from a Parcel or allocating a typed array of the requested size.
 */
package app.dairy.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.application.dairy.diary.utils.AccessDateRangeData;

import kotlin.jvm.internal.Intrinsics;

public final class AccessDateRangeDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A null parcel fails here with a Kotlin null-check exception before any reading starts.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new AccessDateRangeData(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccessDateRangeData[size];
    }
}
