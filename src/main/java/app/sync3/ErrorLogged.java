/*
 * Holds one sync error as three required strings: the soup it came from, the error text and the
 * record id. Construction rejects null for each of them. Equality, hashing and the text form all
 * use the three fields in the same order, so two entries with equal fields are interchangeable as
 * map keys or in sets.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogged {

    public final String Soup_Name;

    public final String error;

    public final String recordID;

    public ErrorLogged(String soup_Name, String error, String recordID) {
        // Each check throws at once when the named argument is null, so the fields can be used
        // later without null tests.
        Intrinsics.checkNotNullParameter(soup_Name, "Soup_Name");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(recordID, "recordID");
        this.Soup_Name = soup_Name;
        this.error = error;
        this.recordID = recordID;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorLogged)) {
            return false;
        }
        ErrorLogged errorLogged = (ErrorLogged) other;
        // The fields are compared with null-safe equals, in the same order that hashCode combines
        // them.
        return Intrinsics.areEqual(this.Soup_Name, errorLogged.Soup_Name) && Intrinsics.areEqual(this.error, errorLogged.error) && Intrinsics.areEqual(this.recordID, errorLogged.recordID);
    }

    public int hashCode() {
        // Fields are folded with a multiplier of 31: ((soup * 31) + error) * 31 + record. Calling
        // hashCode directly relies on the non-null checks in the constructor.
        return (((this.Soup_Name.hashCode() * 31) + this.error.hashCode()) * 31) + this.recordID.hashCode();
    }

    public String toString() {
        String soupName = this.Soup_Name;
        String errorText = this.error;
        String record = this.recordID;
        // The text form lists all three fields with their names and is meant for logs.
        return "ErrorLogged(Soup_Name=" + soupName + ", error=" + errorText + ", recordID=" + record + ")";
    }
}
