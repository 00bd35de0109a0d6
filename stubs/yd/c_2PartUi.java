// Link of yd.c_2 (Ui members). Stand-in: see c_2.java.
package yd;

public class c_2PartUi extends c_2PartApp {
}
