// Link of v.j_2 (Kotlin members). Stand-in: see j_2.java.
package v;

public class j_2PartKotlin {
}
