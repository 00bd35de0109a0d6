// Stand-in for the reporting SDK type app.hub.DefaultDocketItem: named by the SDK code in the tree as a type only (no member of it is used).
package app.hub;

public class DefaultDocketItem {
}
