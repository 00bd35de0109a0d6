/*
 * Value model for one selected treatment drug: text fields plus a nested TreatmentDrugDose and
 * TreatmentWithHolding. A bit-mask constructor and a static copy build instances by choosing, bit
 * by bit, between given values, empty strings or fields of another model. Both end in the
 * eleven-argument constructor, whose not-null checks keep its nine string fields non-null.
 * Equality, hashing and text cover all eleven fields, and the nested objects are compared through
 * their own equals.
 */
package app.syvano;

import kotlin.jvm.internal.Intrinsics;

public final class TreatmentDrugSelectionModel {
    /**
     * Set from the id argument; getId returns it and toString prints it as id.
     */
    public final String modelId;

    /**
     * Mutable, like the other non-final fields here; editing one after the object is stored in a
     * hash-based collection changes its hash.
     */
    public String treatmentName;

    public String treatmentCategory;

    /**
     * The main constructor does not null-check this, yet hashCode calls into it and copy checks
     * it, so callers must pass a non-null dose; the same holds for treatmentWithHolding.
     */
    public final TreatmentDrugDose treatmentDrugDose;

    public String treatmentMethod;

    public final TreatmentWithHolding treatmentWithHolding;

    public String meathWithHoldingDays;

    public String otherDiscription;

    public final String externalId;

    public final String teatSealant;

    public final String otherteatSealant;

    // Each set bit of defaults replaces the matching string with ""
    public TreatmentDrugSelectionModel(String id, String treatmentName, String treatmentCatogory, TreatmentDrugDose treatmentDrugDose, String treatmentMethod, TreatmentWithHolding treatmentWithHolding, String meathWithHoldingDays, String otherDiscription, String externalId, int defaults) {
        // Bit map: 1 id, 2 name, 4 category, 0x10 method, 0x40 withholding days, and 0x200 and
        // 0x400 the two sealant fields, which have no parameters here and take "" only through
        // their bits. Bits 8, 0x20, 0x80 and 0x100 are ignored, so dose, withholding,
        // otherDiscription and externalId pass through unchanged. For example, defaults 0x601
        // blanks id and both sealant fields.
        this((defaults & 1) != 0 ? "" : id, (defaults & 2) != 0 ? "" : treatmentName, (defaults & 4) != 0 ? "" : treatmentCatogory, treatmentDrugDose, (defaults & 0x10) != 0 ? "" : treatmentMethod, treatmentWithHolding, (defaults & 0x40) != 0 ? "" : meathWithHoldingDays, otherDiscription, externalId, (defaults & 0x200) != 0 ? "" : null, (defaults & 0x400) != 0 ? "" : null);
    }

    public TreatmentDrugSelectionModel(String id, String treatmentName, String treatmentCatogory, TreatmentDrugDose treatmentDrugDose, String treatmentMethod, TreatmentWithHolding treatmentWithHolding, String meathWithHoldingDays, String otherDiscription, String externalId, String teatSealant, String otherteatSealant) {
        // Only the nine strings are checked; a null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(treatmentName, "treatmentName");
        Intrinsics.checkNotNullParameter(treatmentCatogory, "treatmentCatogory");
        Intrinsics.checkNotNullParameter(treatmentMethod, "treatmentMethod");
        Intrinsics.checkNotNullParameter(meathWithHoldingDays, "meathWithHoldingDays");
        Intrinsics.checkNotNullParameter(otherDiscription, "otherDiscription");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(teatSealant, "teatSealant");
        Intrinsics.checkNotNullParameter(otherteatSealant, "otherteatSealant");
        this.modelId = id;
        this.treatmentName = treatmentName;
        this.treatmentCategory = treatmentCatogory;
        this.treatmentDrugDose = treatmentDrugDose;
        this.treatmentMethod = treatmentMethod;
        this.treatmentWithHolding = treatmentWithHolding;
        this.meathWithHoldingDays = meathWithHoldingDays;
        this.otherDiscription = otherDiscription;
        this.externalId = externalId;
        this.teatSealant = teatSealant;
        this.otherteatSealant = otherteatSealant;
    }

    // Each set bit of mask takes the matching field over from model
    public static TreatmentDrugSelectionModel copy(TreatmentDrugSelectionModel model, TreatmentDrugDose treatmentDrugDose, TreatmentWithHolding treatmentWithHolding, int mask) {
        // With a clear bit, a string field becomes null and the dose or withholding comes from the
        // matching argument. Bits run from 1 for id up to 0x400 for otherteatSealant in field
        // order, so mask 0x7FF copies every field and ignores both object arguments.
        String id = (mask & 1) != 0 ? model.modelId : null;
        String treatmentName = (mask & 2) != 0 ? model.treatmentName : null;
        String treatmentCatogory = (mask & 4) != 0 ? model.treatmentCategory : null;
        TreatmentDrugDose drugDose = (mask & 8) != 0 ? model.treatmentDrugDose : treatmentDrugDose;
        String treatmentMethod = (mask & 0x10) != 0 ? model.treatmentMethod : null;
        TreatmentWithHolding withHolding = (mask & 0x20) != 0 ? model.treatmentWithHolding : treatmentWithHolding;
        String meathWithHoldingDays = (mask & 0x40) != 0 ? model.meathWithHoldingDays : null;
        String otherDiscription = (mask & 0x80) != 0 ? model.otherDiscription : null;
        String externalId = (mask & 0x100) != 0 ? model.externalId : null;
        String teatSealant = (mask & 0x200) != 0 ? model.teatSealant : null;
        String otherteatSealant = (mask & 0x400) != 0 ? model.otherteatSealant : null;
        // Every chosen value, including the two nested objects, goes through the not-null check
        // here, so the constructor below receives only non-null values.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(treatmentName, "treatmentName");
        Intrinsics.checkNotNullParameter(treatmentCatogory, "treatmentCatogory");
        Intrinsics.checkNotNullParameter(drugDose, "treatmentDrugDose");
        Intrinsics.checkNotNullParameter(treatmentMethod, "treatmentMethod");
        Intrinsics.checkNotNullParameter(withHolding, "treatmentWithHolding");
        Intrinsics.checkNotNullParameter(meathWithHoldingDays, "meathWithHoldingDays");
        Intrinsics.checkNotNullParameter(otherDiscription, "otherDiscription");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(teatSealant, "teatSealant");
        Intrinsics.checkNotNullParameter(otherteatSealant, "otherteatSealant");
        // Built with the eleven-argument constructor, so the string checks run a second time
        // there.
        return new TreatmentDrugSelectionModel(id, treatmentName, treatmentCatogory, drugDose, treatmentMethod, withHolding, meathWithHoldingDays, otherDiscription, externalId, teatSealant, otherteatSealant);
    }

    /** The drug row's id (its record's id; empty for a row not saved yet). */
    public final String getId() {
        return modelId;
    }

    public final String getOtherDiscription() {
        return this.otherDiscription;
    }

    public final TreatmentDrugDose getTreatmentDrugDose() {
        return this.treatmentDrugDose;
    }

    public final String getTreatmentName() {
        return this.treatmentName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TreatmentDrugSelectionModel)) {
            return false;
        }
        TreatmentDrugSelectionModel that = (TreatmentDrugSelectionModel) other;
        // Fields are compared in declaration order with null-safe equality; the nested dose and
        // withholding use their own field-by-field equals.
        if (!Intrinsics.areEqual(this.modelId, that.modelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.treatmentName, that.treatmentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.treatmentCategory, that.treatmentCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.treatmentDrugDose, that.treatmentDrugDose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.treatmentMethod, that.treatmentMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.treatmentWithHolding, that.treatmentWithHolding)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meathWithHoldingDays, that.meathWithHoldingDays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherDiscription, that.otherDiscription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalId, that.externalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teatSealant, that.teatSealant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherteatSealant, that.otherteatSealant)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on every field, nested objects included, so it relies on all eleven being
        // non-null; each step multiplies the running value by 31 before adding the next field's
        // hash.
        int result = this.modelId.hashCode();
        result = 31 * result + treatmentName.hashCode();
        result = 31 * result + treatmentCategory.hashCode();
        result = 31 * result + treatmentDrugDose.hashCode();
        result = 31 * result + treatmentMethod.hashCode();
        result = 31 * result + treatmentWithHolding.hashCode();
        result = 31 * result + meathWithHoldingDays.hashCode();
        result = 31 * result + otherDiscription.hashCode();
        result = 31 * result + externalId.hashCode();
        result = 31 * result + teatSealant.hashCode();
        result = 31 * result + otherteatSealant.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Labels the category field treatmentCatogory, matching the constructor parameter rather
        // than the field name.
        return "TreatmentDrugSelectionModel(id=" + this.modelId + ", treatmentName=" + this.treatmentName + ", treatmentCatogory=" + this.treatmentCategory + ", treatmentDrugDose=" + this.treatmentDrugDose + ", treatmentMethod=" + this.treatmentMethod + ", treatmentWithHolding=" + this.treatmentWithHolding + ", meathWithHoldingDays=" + this.meathWithHoldingDays + ", otherDiscription=" + this.otherDiscription + ", externalId=" + this.externalId + ", teatSealant=" + this.teatSealant + ", otherteatSealant=" + this.otherteatSealant + ')';
    }

}
