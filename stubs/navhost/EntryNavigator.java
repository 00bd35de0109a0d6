// Stand-in for the reporting SDK type navhost.EntryNavigator: named by the SDK code in the tree as a type only (no member of it is used).
package navhost;

public class EntryNavigator {
}
