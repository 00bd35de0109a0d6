// Link of yd.c_2 (Widgets members). Stand-in: see c_2.java.
package yd;

public class c_2PartWidgets {
}
