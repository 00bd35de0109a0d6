// Stand-in for the shrunk or merged class androidx.appcompat.app.n0_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
package androidx.appcompat.app;

public class n0_2 extends n0_2PartAndroidx {
}
