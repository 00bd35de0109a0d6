// Link of hb.a_2 (Widgets members). Stand-in: see a_2.java.
package hb;

public class a_2PartWidgets extends a_2PartKotlin {
}
