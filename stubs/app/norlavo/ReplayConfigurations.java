// Stand-in for the reporting SDK type app.norlavo.ReplayConfigurations: named by the SDK code in the tree as a type only (no member of it is used).
package app.norlavo;

public class ReplayConfigurations {
}
