/*
 * Value pair of a farm record and its visibility flag, with equality, hashing and text all built
 * from both fields.
 */
package com.application.dairy.diary.settings;

import app.dornera.ui.IndividualRelationshipRecord;

import kotlin.jvm.internal.Intrinsics;

public final class VisibleFarms {
    public final IndividualRelationshipRecord farms;
    /**
     * Mutable and part of hashCode, so changing it while the object is held in a hash-based set or
     * used as a map key makes lookups miss it.
     */
    public int visible;

    public VisibleFarms(IndividualRelationshipRecord farms, int visible) {
        // Rejects a null farm record.
        Intrinsics.checkNotNull(farms, "farms");
        this.farms = farms;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisibleFarms)) {
            return false;
        }
        VisibleFarms that = (VisibleFarms) other;
        if (!Intrinsics.areEqual(this.farms, that.farms)) {
            return false;
        }
        return this.visible == that.visible;
    }

    @Override
    public int hashCode() {
        // e.g. a farm hash of 2 and visible 1 give 2 * 31 + 1 = 63.
        int hashCode = this.farms.hashCode() * 31;
        return Integer.hashCode(this.visible) + hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();

        sb2.append("VisibleFarms(farms=");
        sb2.append(this.farms);
        sb2.append(", visible=");
        sb2.append(this.visible);
        sb2.append(')');

        return sb2.toString();
    }
}
