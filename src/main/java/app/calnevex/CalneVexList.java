/*
 * Value holder for one date group: a display label, the CalneVex items under it and a numeric date
 * value. equals, hashCode and toString are built over all three fields.
 */
package app.calnevex;

import app.parsing.RecordStrings;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CalneVexList {
    public final String date;
    public final List calneVex;
    public final long dateInMilliSeconds;

    /**
     * The list is assigned, not copied. Later changes to that ArrayList show through calneVex and
     * change equals and hashCode results.
     */
    public CalneVexList(final String date, final ArrayList calneVex, final long dateInMilliSeconds) {
        this.date = date;
        this.calneVex = calneVex;
        this.dateInMilliSeconds = dateInMilliSeconds;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (!(o instanceof CalneVexList)) {
                b = false;
            } else {
                final CalneVexList calneVexList = (CalneVexList)o;
                if (Intrinsics.areEqual(date, calneVexList.date)) {
                    // The list comparison is delegated to the List's own equals through
                    // Intrinsics.areEqual. Two groups with the same items in a different order
                    // therefore compare by whatever that list implementation decides.
                    if (!Intrinsics.areEqual(calneVex, calneVexList.calneVex)) {
                        b = false;
                    }
                    else if (dateInMilliSeconds != calneVexList.dateInMilliSeconds) {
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
        // date's hash times 31 seeds RecordStrings.hashCombine over the list, and Long.hashCode of
        // dateInMilliSeconds is added. date is dereferenced, so it must be non-null here.
        return Long.hashCode(this.dateInMilliSeconds) + RecordStrings.hashCombine(this.calneVex, this.date.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "PhotoEvidencelist(date=" + date + ", calneVex=" + calneVex + ", dateInMilliSeconds=" + dateInMilliSeconds + ")";
    }
}
