// Link of hb.a_2 (Ui members). Stand-in: see a_2.java.
package hb;

public class a_2PartUi {
}
