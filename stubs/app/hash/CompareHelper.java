// Stand-in for the shrunk or merged class app.hash.CompareHelper: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Kotlin.
package app.hash;

public class CompareHelper extends CompareHelperPartReporting {
}
