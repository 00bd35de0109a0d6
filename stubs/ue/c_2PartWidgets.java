// Link of ue.c_2 (Widgets members). Stand-in: see c_2.java.
package ue;

public class c_2PartWidgets extends c_2PartApp {
}
