// Link of androidx.appcompat.app.r_2 (Reporting members). Stand-in: see r_2.java.
package androidx.appcompat.app;

public class r_2PartReporting {
}
