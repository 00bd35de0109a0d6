// Link of hb.a_2 (Kotlin members). Stand-in: see a_2.java.
package hb;

public class a_2PartKotlin extends a_2PartApp {
}
