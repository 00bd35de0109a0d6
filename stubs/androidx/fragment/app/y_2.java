// Stand-in for the shrunk or merged class androidx.fragment.app.y_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Kotlin.
package androidx.fragment.app;

public class y_2 extends y_2PartAndroidx {
}
