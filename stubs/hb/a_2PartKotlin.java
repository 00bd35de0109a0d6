// Link of hb.a_2 (Kotlin members). Stand-in: see a_2.java.
package hb;

public class a_2PartKotlin extends a_2PartApp {
    /** kotlin.ranges' coerceIn: value kept within [min, max]; an empty range (max < min) is refused. */
    public static int D(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(max, value));
    }

    /** kotlin.ranges' coerceIn for floats: value kept within [min, max]; an empty range (max < min) is refused. */
    public static float C(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(max, value));
    }
}
