// Link of ij.a_2 (Widgets members). Stand-in: see a_2.java.
package ij;

public class a_2PartWidgets {
}
