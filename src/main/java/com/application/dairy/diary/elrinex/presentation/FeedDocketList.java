/*
 * Value holder pairing a display label with a list, compared and hashed by both fields.
 * DiaryGroupingBuilder fills the label with a formatted date, or an empty string when the key does
 * not parse, and fills the list with one list of FeedDocket per parent sales document.
 */
package com.application.dairy.diary.elrinex.presentation;

import java.util.ArrayList;
import java.util.List;

public final class FeedDocketList {
    public final String data;
    public final List feedDocketList;

    public FeedDocketList(String data, ArrayList feedDocketList) {
        this.data = data;
        this.feedDocketList = feedDocketList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedDocketList)) {
            return false;
        }
        FeedDocketList feedDocketList = (FeedDocketList) other;
        return vl.x_2.g(this.data, feedDocketList.data) && vl.x_2.g(this.feedDocketList, feedDocketList.feedDocketList);
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on both fields directly, so neither may be null when it runs.
        return this.feedDocketList.hashCode() + (this.data.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FeedDocketList(data=" + this.data + ", feedDocketList=" + this.feedDocketList + ")";
    }
}
