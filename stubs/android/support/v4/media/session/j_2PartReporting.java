// Link of android.support.v4.media.session.j_2 (Reporting members). Stand-in: see j_2.java.
package android.support.v4.media.session;

public class j_2PartReporting {
}
