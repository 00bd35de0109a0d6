// Link of l.e_2 (Outside members). Stand-in: see e_2.java.
package l;

public class e_2PartOutside {
}
