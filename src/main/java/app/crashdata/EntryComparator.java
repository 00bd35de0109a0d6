/*
 * A Comparator whose ordering rule is chosen by the int given at construction: threads by id,
 * files by modification time, constructors by parameter count, map entries by key length, or
 * strings through compareNames. The casts follow the code, so comparing objects of another kind
 * throws ClassCastException.
 */
package app.crashdata;

import app.hash.CompareHelper;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Comparator;
import java.util.Map;

public final class EntryComparator implements Comparator {

    public final int type;

    public EntryComparator(int i) {
        this.type = i;
    }

    /**
     * Only codes 8 and 13 have their own rule; every other code, 14 included, takes the default,
     * which puts longer strings first and breaks length ties in natural String order.
     */
    public final int compareNames(String str, String other) {
        switch (this.type) {
            case 8:
                Intrinsics.checkNotNullParameter(str, "a");
                Intrinsics.checkNotNullParameter(other, "b");
                int iMin = Math.min(str.length(), other.length());
                // the first four characters are not compared
                for (int i = 4; i < iMin; i++) {
                    char cCharAt = str.charAt(i);
                    char cCharAt2 = other.charAt(i);
                    if (cCharAt != cCharAt2) {
                        return Intrinsics.compare(cCharAt, cCharAt2) < 0 ? -1 : 1;
                    }
                }
                // When every compared character matches, the shorter string sorts first; "abcdXY"
                // against "wxyzXYZ" matches at indices 4 and 5, then lengths 6 and 7 give -1.
                int length = str.length();
                int otherLength = other.length();
                if (length == otherLength) {
                    return 0;
                }
                return length >= otherLength ? 1 : -1;
            case 13:
                // Shorter strings first, equal lengths in natural String order.
                return str.length() == other.length() ? str.compareTo(other) : str.length() - other.length();
            default:
                int difference = other.length() - str.length();
                return difference == 0 ? str.compareTo(other) : difference;
        }
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        switch (this.type) {
            case 0:
                return CompareHelper.compareValues(((Thread) obj).getId(), ((Thread) other).getId());
            case 1:
                // Same call as case 0 with the arguments swapped, so the ids are ordered in the
                // opposite direction.
                return CompareHelper.compareValues(((Thread) other).getId(), ((Thread) obj).getId());
            case 2:
                return CompareHelper.compareValues(((File) other).lastModified(), ((File) obj).lastModified());
            case 3:
                return CompareHelper.compareValues(((File) obj).lastModified(), ((File) other).lastModified());
            case 4:
                // Ascending by lastModified, so older files come first; cases 2 and 5 make an
                // identical call with the arguments in the other order.
                return Double.compare(((File) obj).lastModified(), ((File) other).lastModified());
            case 5:
                return CompareHelper.compareValues(((File) other).lastModified(), ((File) obj).lastModified());
            case 6:
            case 10:
            case 11:
            case 12:
            default:
                // Subtracting key lengths puts longer keys first; case 9 repeats this rule.
                return ((String) ((Map.Entry) other).getKey()).length() - ((String) ((Map.Entry) obj).getKey()).length();
            case 7:
                return CompareHelper.compareValues(((Constructor) other).getParameterTypes().length, ((Constructor) obj).getParameterTypes().length);
            case 8:
                return compareNames((String) obj, (String) other);
            case 9:
                return ((String) ((Map.Entry) other).getKey()).length() - ((String) ((Map.Entry) obj).getKey()).length();
            case 13:
                return compareNames((String) obj, (String) other);
            case 14:
                return compareNames((String) obj, (String) other);
        }
    }
}
