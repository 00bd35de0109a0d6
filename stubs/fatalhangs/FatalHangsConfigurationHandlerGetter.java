// Stand-in for the reporting SDK type fatalhangs.FatalHangsConfigurationHandlerGetter: named by the SDK code in the tree as a type only (no member of it is used).
package fatalhangs;

public class FatalHangsConfigurationHandlerGetter {
}
