// Link of i1.c_2 (Ui members). Stand-in: see c_2.java.
package i1;

public class c_2PartUi {
}
