/*
 * Immutable value holder that pairs an InvoiceRecord with seven text fields. equals and hashCode
 * both cover all eight fields in declaration order, and toString prints them with labels.
 * CalneVexListLoader creates one instance per sales document.
 */
package app.calnevex;

import app.executor.ExecutorUtils;
import kotlin.jvm.internal.Intrinsics;
import app.invoice.InvoiceRecord;
import text.StringBuilderHelper;

public final class CalneVex {
    public final String category;
    public final String evidenceId;
    public final String externalId;
    public final String invoiceDate;
    public final String notes;
    public final String recordId;
    public final InvoiceRecord salesDocument;
    public final String title;

    /**
     * Stores the arguments as given, with no null checks. hashCode later calls hashCode on title,
     * salesDocument and invoiceDate directly, so those three must be non-null for it to work.
     */
    public CalneVex(final String title, final String category, final String recordId, final String externalId, final String evidenceId, final String notes, final InvoiceRecord salesDocument, final String invoiceDate) {
        this.title = title;
        this.category = category;
        this.recordId = recordId;
        this.externalId = externalId;
        this.evidenceId = evidenceId;
        this.notes = notes;
        this.salesDocument = salesDocument;
        this.invoiceDate = invoiceDate;
    }

    @Override
    public final boolean equals(final Object o) {
        // Starts true so the identity case (this == o) returns true without comparing fields. Each
        // mismatch below sets false and ends the chain.
        boolean b = true;
        if (this != o) {
            if (!(o instanceof CalneVex)) {
                b = false;
            } else {
                final CalneVex calneVex = (CalneVex)o;
                // Intrinsics.areEqual is null-aware: two null fields count as equal, and a null on
                // one side only counts as unequal.
                if (Intrinsics.areEqual(title, calneVex.title)) {
                    if (!Intrinsics.areEqual(category, calneVex.category)) {
                        b = false;
                    }
                    else if (!Intrinsics.areEqual(recordId, calneVex.recordId)) {
                        b = false;
                    }
                    else if (!Intrinsics.areEqual(externalId, calneVex.externalId)) {
                        b = false;
                    }
                    else if (!Intrinsics.areEqual(evidenceId, calneVex.evidenceId)) {
                        b = false;
                    }
                    else if (!Intrinsics.areEqual(notes, calneVex.notes)) {
                        b = false;
                    }
                    else if (!Intrinsics.areEqual(salesDocument, calneVex.salesDocument)) {
                        b = false;
                    }
                    else if (!Intrinsics.areEqual(invoiceDate, calneVex.invoiceDate)) {
                        b = false;
                    }
                }
                else {
                    b = false;
                }
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them. title's hash times 31 seeds a
        // chain of ExecutorUtils.mixHash calls over category, recordId, externalId, evidenceId and
        // notes. salesDocument's hash is added, that sum is multiplied by 31, and invoiceDate's
        // hash is added. A field added to equals needs the same treatment here so that equal
        // objects still hash alike.
        return this.invoiceDate.hashCode() + (this.salesDocument.hashCode() + ExecutorUtils.mixHash(this.notes, ExecutorUtils.mixHash(this.evidenceId, ExecutorUtils.mixHash(this.externalId, ExecutorUtils.mixHash(this.recordId, ExecutorUtils.mixHash(this.category, this.title.hashCode() * 31, 31), 31), 31), 31), 31)) * 31;
    }

    @Override
    public final String toString() {
        // The labels are the string literals here, not the field names, so renaming a field leaves
        // its label unchanged. invoiceDate and the closing parenthesis go to
        // StringBuilderHelper.appendAndClose, whose result is returned.
        final StringBuilder append1 = new StringBuilder("CalneVex(title=").append(title).append(", category=").append(category).append(", recordId=").append(recordId).append(", externaId=").append(externalId).append(", id=").append(evidenceId).append(", notes=").append(notes).append(", salesDocument=").append(salesDocument).append(", invoiceDate=");
        return StringBuilderHelper.appendAndClose(append1, invoiceDate, ")");
    }
}
