/*
 * Value type pairing a treatment name with its category; both must be non-null, and equality and
 * hashing use both fields.
 */
package com.application.dairy.diary.dornera.presentation;

public final class Treatment {
    public final String treatmentCategory;
    public final String treatmentName;

    /**
     * Parameter order is name then category, the reverse of the field declarations, so callers
     * must pass the name first.
     */
    public Treatment(String treatmentName, String treatmentCategory) {
        // A null argument throws here, before either field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(treatmentName, "treatmentname");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(treatmentCategory, "treatmentcategory");
        this.treatmentName = treatmentName;
        this.treatmentCategory = treatmentCategory;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Treatment(treatmentname=");
        sb.append(this.treatmentName);
        sb.append(", treatmentcategory=");
        return app.text.InstabugUtils.appendBoth(sb, this.treatmentCategory, ")");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this check accepts only other Treatment instances.
        if (!(obj instanceof Treatment)) {
            return false;
        }
        Treatment treatment = (Treatment) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.treatmentName, treatment.treatmentName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.treatmentCategory, treatment.treatmentCategory)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computed as 31 times the name's hash plus the category's hash, so equal objects, which
        // match on both fields, hash alike.
        return this.treatmentCategory.hashCode() + (this.treatmentName.hashCode() * 31);
    }
}
