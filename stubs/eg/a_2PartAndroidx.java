// Link of eg.a_2 (Androidx members). Stand-in: see a_2.java.
package eg;

public class a_2PartAndroidx {
}
