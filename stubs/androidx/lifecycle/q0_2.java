// Stand-in for the shrunk or merged class androidx.lifecycle.q0_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
package androidx.lifecycle;

public class q0_2 extends q0_2PartAndroidx {
}
