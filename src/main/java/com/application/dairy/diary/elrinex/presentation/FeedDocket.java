/*
 * A value type for one feed delivery line, holding nine strings, with equality over all nine
 * fields, a hash that mixes them in declaration order, and a labelled text form. The constructor
 * takes a bit mask that replaces chosen trailing parameters with empty strings before they are
 * stored. It then rejects null for the last five fields, so those are never null in a built
 * instance. feed, quantity, unit and parentSalesDocument are stored without a check. Getters exist
 * only for feed, quantity and unit; the other fields are read directly.
 */
package com.application.dairy.diary.elrinex.presentation;

import app.executor.ExecutorUtils;
import kotlin.jvm.internal.Intrinsics;
import app.text.InstabugUtils;

public final class FeedDocket {
    public final String feed;
    public final String quantity;
    public final String unit;
    public final String parentSalesDocument;
    public final String deliveryReference;
    public final String invoiceDate;
    public final String distributor;
    public final String pdfDocument;
    public final String pdfTitle;

    /**
     * Bits 16, 32, 64, 128 and 256 cover deliveryReference, invoiceDate, distributor, pdfDocument
     * and pdfTitle, and lower bits have no effect. For example, a mask of 112 (16 + 32 + 64)
     * empties the first three and keeps pdfDocument and pdfTitle as passed, so those two must not
     * be null.
     */
    public FeedDocket(String feed, String quantity, String unit, String parentSalesDocument, String deliveryReference, String invoiceDate, String distributor, String pdfDocument, String pdfTitle, int defaultsMask) {
        // Each set bit of defaultsMask replaces the matching parameter with an empty string.
        deliveryReference = (defaultsMask & 16) != 0 ? "" : deliveryReference;
        invoiceDate = (defaultsMask & 32) != 0 ? "" : invoiceDate;
        distributor = (defaultsMask & 64) != 0 ? "" : distributor;
        pdfDocument = (defaultsMask & 128) != 0 ? "" : pdfDocument;
        pdfTitle = (defaultsMask & 256) != 0 ? "" : pdfTitle;
        // These checks run after the defaults are applied, so a null argument that is masked out
        // is accepted, while an unmasked null throws here.
        Intrinsics.checkNotNullParameter(deliveryReference, "deliveryReference");
        Intrinsics.checkNotNullParameter(invoiceDate, "invoiceDate");
        Intrinsics.checkNotNullParameter(distributor, "distributor");
        Intrinsics.checkNotNullParameter(pdfDocument, "pdfDocument");
        Intrinsics.checkNotNullParameter(pdfTitle, "pdfTitle");
        this.feed = feed;
        this.quantity = quantity;
        this.unit = unit;
        this.parentSalesDocument = parentSalesDocument;
        this.deliveryReference = deliveryReference;
        this.invoiceDate = invoiceDate;
        this.distributor = distributor;
        this.pdfDocument = pdfDocument;
        this.pdfTitle = pdfTitle;
    }

    public final String getFeed() {
        return this.feed;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final String getUnit() {
        return this.unit;
    }

    @Override
    public final int hashCode() {
        // Starts from feed's hash times 31 and folds quantity through pdfDocument, each with a
        // multiplier of 31, then adds pdfTitle's hash without a further multiply. A null feed
        // throws here.
        return this.pdfTitle.hashCode() + ExecutorUtils.mixHash(this.pdfDocument, ExecutorUtils.mixHash(this.distributor, ExecutorUtils.mixHash(this.invoiceDate, ExecutorUtils.mixHash(this.deliveryReference, ExecutorUtils.mixHash(this.parentSalesDocument, ExecutorUtils.mixHash(this.unit, ExecutorUtils.mixHash(this.quantity, this.feed.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FeedDocket(feed=");
        sb.append(this.feed);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", parentSalesDocument=");
        sb.append(this.parentSalesDocument);
        sb.append(", deliveryReference=");
        sb.append(this.deliveryReference);
        sb.append(", invoiceDate=");
        sb.append(this.invoiceDate);
        sb.append(", distributor=");
        sb.append(this.distributor);
        sb.append(", pdfDocument=");
        sb.append(this.pdfDocument);
        sb.append(", pdfTitle=");
        // The last field and the closing parenthesis go through the shared append helper, and its
        // result is returned.
        return InstabugUtils.appendBoth(sb, this.pdfTitle, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedDocket)) {
            return false;
        }
        FeedDocket other = (FeedDocket) obj;
        if (!Intrinsics.areEqual(this.feed, other.feed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantity, other.quantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, other.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentSalesDocument, other.parentSalesDocument)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryReference, other.deliveryReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceDate, other.invoiceDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distributor, other.distributor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pdfDocument, other.pdfDocument)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pdfTitle, other.pdfTitle)) {
            return false;
        }
        return true;
    }
}
