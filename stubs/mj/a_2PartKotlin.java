// Link of mj.a_2 (Kotlin members). Stand-in: see a_2.java.
package mj;

public class a_2PartKotlin extends a_2PartApp {
}
