// Link of ij.a_2 (Ui members). Stand-in: see a_2.java.
package ij;

public class a_2PartUi extends a_2PartWidgets {
}
