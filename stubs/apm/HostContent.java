// Stand-in for the reporting SDK type apm.HostContent: named by the SDK code in the tree as a type only (no member of it is used).
package apm;

public class HostContent {
}
