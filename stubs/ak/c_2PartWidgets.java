// Link of ak.c_2 (Widgets members). Stand-in: see c_2.java.
package ak;

public class c_2PartWidgets extends c_2PartApp {
}
