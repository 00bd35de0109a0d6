// Link of lg.a_2 (Widgets members). Stand-in: see a_2.java.
package lg;

public class a_2PartWidgets {
}
