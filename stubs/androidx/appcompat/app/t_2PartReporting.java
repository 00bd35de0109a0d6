// Link of androidx.appcompat.app.t_2 (Reporting members). Stand-in: see t_2.java.
package androidx.appcompat.app;

public class t_2PartReporting extends i3.t1_2 {
}
