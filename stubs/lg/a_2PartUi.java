// Link of lg.a_2 (Ui members). Stand-in: see a_2.java.
package lg;

public class a_2PartUi extends a_2PartApp {
}
