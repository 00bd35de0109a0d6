/*
 * Mutable value holder for the four text fields of a drug dose, all non-null at construction.
 * Equality, hashing and text cover all four fields in declaration order.
 */
package app.syvano;

import kotlin.jvm.internal.Intrinsics;

public final class TreatmentDrugDose {

    public String doseAmount;
    public String doseUnit;
    public String noOfDoses;
    public String doesInterval;

    /**
     * The no-argument form fills every field with an empty string.
     */
    public TreatmentDrugDose() {
        this("", "", "", "");
    }

    /**
     * Kotlin's not-null checks throw on any null argument, so every field starts non-null and
     * hashCode can call each one directly.
     */
    public TreatmentDrugDose(String doseAmount, String doseUnit, String noOfDoses, String doesInterval) {
        Intrinsics.checkNotNullParameter(doseAmount, "doseAmount");
        Intrinsics.checkNotNullParameter(doseUnit, "doseUnit");
        Intrinsics.checkNotNullParameter(noOfDoses, "noOfDoses");
        Intrinsics.checkNotNullParameter(doesInterval, "doesInterval");
        this.doseAmount = doseAmount;
        this.doseUnit = doseUnit;
        this.noOfDoses = noOfDoses;
        this.doesInterval = doesInterval;
    }

    public final String getDoesInterval() {
        return doesInterval;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TreatmentDrugDose)) {
            return false;
        }
        TreatmentDrugDose that = (TreatmentDrugDose) other;
        if (!Intrinsics.areEqual(this.doseAmount, that.doseAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doseUnit, that.doseUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noOfDoses, that.noOfDoses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doesInterval, that.doesInterval)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are mutable and feed the hash, so changing one while the object sits in a
        // hash-based collection leaves it in a stale bucket. Worked case: fields "a", "b", "c",
        // "d" give ((97*31+98)*31+99)*31+100 = 2987074.
        int result = this.doseAmount.hashCode();
        result = 31 * result + doseUnit.hashCode();
        result = 31 * result + noOfDoses.hashCode();
        result = 31 * result + doesInterval.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "TreatmentDrugDose(doseAmount=" + this.doseAmount + ", doseUnit=" + this.doseUnit + ", noOfDoses=" + this.noOfDoses + ", doesInterval=" + this.doesInterval + ')';
    }
}
