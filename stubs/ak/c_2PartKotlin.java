// Link of ak.c_2 (Kotlin members). Stand-in: see c_2.java.
package ak;

public class c_2PartKotlin extends c_2PartWidgets {
}
