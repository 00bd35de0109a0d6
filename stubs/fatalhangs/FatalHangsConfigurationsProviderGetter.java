// Stand-in for the reporting SDK type fatalhangs.FatalHangsConfigurationsProviderGetter: named by the SDK code in the tree as a type only (no member of it is used).
package fatalhangs;

public class FatalHangsConfigurationsProviderGetter {
}
