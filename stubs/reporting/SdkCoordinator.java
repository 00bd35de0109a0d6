// Stand-in for the reporting SDK type reporting.SdkCoordinator: named by the SDK code in the tree as a type only (no member of it is used).
package reporting;

public class SdkCoordinator {
}
