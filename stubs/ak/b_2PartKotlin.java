// Link of ak.b_2 (Kotlin members). Stand-in: see b_2.java.
package ak;

public class b_2PartKotlin {
}
