// Link of xo.b_2 (Androidx members). Stand-in: see b_2.java.
package xo;

public class b_2PartAndroidx {
}
