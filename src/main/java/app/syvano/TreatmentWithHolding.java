/*
 * Holder for four withholding text fields, two of them mutable. A bit-mask constructor fills
 * chosen fields with empty strings before the checked four-argument constructor runs. Equality,
 * hashing and text use all four fields.
 */
package app.syvano;

import kotlin.jvm.internal.Intrinsics;

public final class TreatmentWithHolding {

    public String holdingPeriod;
    public String holdingUnits;
    public final String holdingInterval;
    public final String yesOrNo;

    // Each set bit of defaults replaces the matching string with ""
    public TreatmentWithHolding(String holdingPeriod, String holdingUnits, String yesOrNo, int defaults) {
        // holdingInterval has no parameter in this form, so it takes "" only through bit 4. The
        // bits map 1 to period, 2 to units, 4 to interval and 8 to yesOrNo, so defaults 0xF gives
        // four empty strings.
        this((defaults & 1) != 0 ? "" : holdingPeriod, (defaults & 2) != 0 ? "" : holdingUnits, (defaults & 4) != 0 ? "" : null, (defaults & 8) != 0 ? "" : yesOrNo);
    }

    /**
     * Each argument passes Kotlin's not-null check first, so all four fields start non-null.
     */
    public TreatmentWithHolding(String holdingPeriod, String holdingUnits, String holdingInterval, String yesOrNo) {
        Intrinsics.checkNotNullParameter(holdingPeriod, "holdingPeriod");
        Intrinsics.checkNotNullParameter(holdingUnits, "holdingUnits");
        Intrinsics.checkNotNullParameter(holdingInterval, "holdingInterval");
        Intrinsics.checkNotNullParameter(yesOrNo, "yesOrNo");
        this.holdingPeriod = holdingPeriod;
        this.holdingUnits = holdingUnits;
        this.holdingInterval = holdingInterval;
        this.yesOrNo = yesOrNo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TreatmentWithHolding)) {
            return false;
        }
        TreatmentWithHolding that = (TreatmentWithHolding) other;
        if (!Intrinsics.areEqual(this.holdingPeriod, that.holdingPeriod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.holdingUnits, that.holdingUnits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.holdingInterval, that.holdingInterval)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yesOrNo, that.yesOrNo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier combine as the other models; holdingPeriod and holdingUnits are
        // mutable, so editing them changes the hash of a stored instance.
        int result = this.holdingPeriod.hashCode();
        result = 31 * result + holdingUnits.hashCode();
        result = 31 * result + holdingInterval.hashCode();
        result = 31 * result + yesOrNo.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "TreatmentWithHolding(holdingPeriod=" + this.holdingPeriod + ", holdingUnits=" + this.holdingUnits + ", holdingInterval=" + this.holdingInterval + ", yesOrNo=" + this.yesOrNo + ')';
    }
}
