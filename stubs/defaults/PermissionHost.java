// Stand-in for the reporting SDK type defaults.PermissionHost: named by the SDK code in the tree as a type only (no member of it is used).
package defaults;

public class PermissionHost {
}
