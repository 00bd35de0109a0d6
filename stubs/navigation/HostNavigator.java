// Stand-in for the reporting SDK type navigation.HostNavigator: named by the SDK code in the tree as a type only (no member of it is used).
package navigation;

public class HostNavigator {
}
