// Stand-in for the reporting SDK type events.NetworkActivated: named by the SDK code in the tree as a type only (no member of it is used).
package events;

public class NetworkActivated {
}
