// Stand-in for the reporting SDK type fatalhangsconfig.FatalHangsConfigurationsProvider: named by the SDK code in the tree as a type only (no member of it is used).
package fatalhangsconfig;

public class FatalHangsConfigurationsProvider {
}
