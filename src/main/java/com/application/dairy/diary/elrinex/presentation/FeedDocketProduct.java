/*
 * Value holder pairing one FeedDocket with a list. It exposes both through getters and compares,
 * hashes and prints itself by both fields in the manner of a data class.
 */
package com.application.dairy.diary.elrinex.presentation;

import java.util.ArrayList;
import java.util.List;

public final class FeedDocketProduct {
    public final FeedDocket feedDocket;
    public final List feedDocketList;

    public FeedDocketProduct(FeedDocket feedDocket, ArrayList feedDocketList) {
        this.feedDocket = feedDocket;
        this.feedDocketList = feedDocketList;
    }

    public final FeedDocket getFeedDocket() {
        return this.feedDocket;
    }

    public final List getFeedDocketList() {
        return this.feedDocketList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedDocketProduct)) {
            return false;
        }
        FeedDocketProduct feedDocketProduct = (FeedDocketProduct) other;
        return vl.x_2.g(this.feedDocket, feedDocketProduct.feedDocket) && vl.x_2.g(this.feedDocketList, feedDocketProduct.feedDocketList);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the docket's hash plus the list's hash. Both fields are called
        // directly, so both must be non-null here, whereas equals goes through vl.x_2.g instead.
        return this.feedDocketList.hashCode() + (this.feedDocket.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FeedDocketProduct(feedDocket=" + this.feedDocket + ", feedDocketList=" + this.feedDocketList + ")";
    }
}
