// Link of pm.d_2 (Reporting members). Stand-in: see d_2.java.
package pm;

public class d_2PartReporting {
}
