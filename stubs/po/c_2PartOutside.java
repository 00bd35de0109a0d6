// Link of po.c_2 (Outside members). Stand-in: see c_2.java.
package po;

public class c_2PartOutside {
}
