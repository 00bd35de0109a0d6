// Stand-in for the shrunk or merged class androidx.emoji2.text.y_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
package androidx.emoji2.text;

public class y_2 extends y_2PartAndroidx {
}
