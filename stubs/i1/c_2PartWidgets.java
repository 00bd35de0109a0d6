// Link of i1.c_2 (Widgets members). Stand-in: see c_2.java.
package i1;

public class c_2PartWidgets extends c_2PartApp {
}
