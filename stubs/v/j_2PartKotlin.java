// Link of v.j_2 (Kotlin members). Stand-in: see j_2.java.
// e is a string template's outline: the three parts joined.
package v;

public class j_2PartKotlin {

    /** first + second + third, as a string template joins them. */
    public static String e(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
