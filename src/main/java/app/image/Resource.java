/*
 * Immutable ImageState pairing a status code with the loaded resource object; statuses 2, 3 and 4
 * are accepted and 1 is rejected. ImageTarget posts status 3 when its request reports complete, 2
 * otherwise, and 4 after an animation ends on an unfinished request.
 */
package app.image;

import androidx.fragment.app.UnknownStatusException;

import kotlin.jvm.internal.Intrinsics;

import enums.SystemServices;

import adapters.HashCodeUtils;

public final class Resource extends ImageState {


    public final int status;
    public final Object resource;

    public Resource(int status, Object resource) {
        super();
        HashCodeUtils.checkStatus(status, "status");
        this.status = status;
        this.resource = resource;
        boolean valid;
        // Same check as Placeholder with the roles swapped: here status 1 fails with
        // IllegalArgumentException, and unknown values fail with UnknownStatusException.
        switch (status) {
            case 0:
                throw null;

            case 1:
                valid = false;
                break;

            case 2:
            case 3:
            case 4:
                valid = true;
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
        if (!(other instanceof Resource)) {
            return false;
        }
        Resource that = (Resource) other;
        if (this.status != that.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resource, that.resource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = SystemServices.statusHashCode(this.status);
        // Resource may be null, which adds 0 to the 31-multiplier combine; for example, status
        // hash 5 with a null resource gives 155.
        result = 31 * result + (this.resource == null ? 0 : this.resource.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Resource(status=" + HashCodeUtils.statusName(this.status) + ", resource=" + this.resource + ')';
    }
}
