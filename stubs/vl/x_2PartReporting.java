// Link of vl.x_2 (Reporting members). Stand-in: see x_2.java.
package vl;

public class x_2PartReporting {
}
