// Link of sm.a_2 (Reporting members). Stand-in: see a_2.java.
package sm;

public class a_2PartReporting {
}
