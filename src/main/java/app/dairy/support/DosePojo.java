/*
 * Pairs a DorneRa with a list of summary data in final fields, with equality field by field, a
 * matching hash and a readable toString.
 */
package app.dairy.support;

import java.util.ArrayList;
import java.util.List;

import app.syvano.DorneRa;
import kotlin.jvm.internal.Intrinsics;

public final class DosePojo {
    public final DorneRa dorneRa;
    public final List summaryData;

    public DosePojo(DorneRa dorneRa, ArrayList summaryData) {
        this.dorneRa = dorneRa;
        // The list is kept as passed, not copied, so later changes the caller makes to it show
        // through equals and hashCode.
        this.summaryData = summaryData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DosePojo)) {
            return false;
        }
        DosePojo dosePojo = (DosePojo) obj;
        return Intrinsics.areEqual(this.dorneRa, dosePojo.dorneRa) && Intrinsics.areEqual(this.summaryData, dosePojo.summaryData);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashing needs them non-null, while equals compares
        // nulls through Intrinsics.areEqual.
        return this.summaryData.hashCode() + (this.dorneRa.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "dosePOJO(dorneRa=" + this.dorneRa + ", summaryData=" + this.summaryData + ")";
    }
}
