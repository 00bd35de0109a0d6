/*
 * Immutable ImageState for a status code plus an optional drawable. The constructor accepts
 * statuses 1, 2 and 4 and rejects 3, which only Resource takes. ImageTarget builds these on load
 * start (2), clear (1) and failure (4).
 */
package app.image;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.UnknownStatusException;

import kotlin.jvm.internal.Intrinsics;

import enums.SystemServices;

import adapters.HashCodeUtils;

public final class Placeholder extends ImageState {


    public final int status;
    public final Drawable placeholder;

    public Placeholder(int status, Drawable placeholder) {
        super();
        HashCodeUtils.checkStatus(status, "status");
        this.status = status;
        this.placeholder = placeholder;
        boolean valid;
        // Status 3 gets IllegalArgumentException below; values outside 0 to 4 get
        // UnknownStatusException.
        switch (status) {
            case 0:
                throw null;

            case 1:
            case 2:
            case 4:
                valid = true;
                break;

            case 3:
                valid = false;
                break;

            default:
                throw new UnknownStatusException(10, 0);

        }

        if (!valid) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Placeholder)) {
            return false;
        }
        Placeholder that = (Placeholder) other;
        // Status is compared first as a plain int; drawables are compared by their own equals, and
        // two nulls count as equal.
        if (this.status != that.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeholder, that.placeholder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = SystemServices.statusHashCode(this.status);
        // Standard 31-multiplier combine; a null drawable adds 0, so status hash h with no
        // drawable gives 31*h.
        result = 31 * result + (this.placeholder == null ? 0 : this.placeholder.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Placeholder(status=" + HashCodeUtils.statusName(this.status) + ", placeholder=" + this.placeholder + ')';
    }
}
