// Link of androidx.appcompat.widget.c_2 (Reporting members). Stand-in: see c_2.java.
package androidx.appcompat.widget;

public class c_2PartReporting {
}
